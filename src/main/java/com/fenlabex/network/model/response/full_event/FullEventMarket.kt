/*
 * Holds one market of a full event with its outcomes, keeping the raw specifier string private
 * behind a parsed view.
 */
package com.fenlabex.network.model.response.full_event

import com.fenlabex.network.model.response.coupon.Specifiers
import com.google.gson.annotations.SerializedName

data class FullEventMarket(
    val id: Long = 0,
    val groupName: String = "",
    val displayName: String = "",
    val type: Int = 0,
    val status: Int = 0,
    @SerializedName("specifiers") private val rawSpecifiers: String? = null,
    val outcomes: List<FullEventOutcome>? = null,
    val order: Int = 0,
    val isFavoriteMarket: Boolean = false,
    val hasFavouriteSorting: Boolean = false,
) {
    /**
     * Builds a new Specifiers on each read; a null raw value is passed as an empty string.
     */
    val specifiers get() = Specifiers(rawSpecifiers.orEmpty())
}
