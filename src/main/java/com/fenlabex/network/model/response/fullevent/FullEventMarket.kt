/*
 * Holds one event market read from JSON, keeping specifiers as a raw string and parsing them on
 * access.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName
import com.fenlabex.network.model.response.coupon.Specifiers as MarketSpecifiers

data class FullEventMarket(
    val id: Long = 0L,
    val groupName: String = "",
    val displayName: String = "",
    val type: Int = 0,
    val status: Int = 0,
    @field:SerializedName("specifiers")
    private val rawSpecifiers: String? = null,
    val outcomes: List<FullEventOutcome>? = null,
    val connectionId: Int? = null,
    val order: Int = 0,
    val isFavoriteMarket: Boolean = false,
    val hasFavouriteSorting: Boolean = false
) {
    /**
     * Builds a new Specifiers object on every read, passing an empty string when the JSON had
     * none.
     */
    val specifiers: MarketSpecifiers
        get() = MarketSpecifiers(rawSpecifiers.orEmpty())
}
