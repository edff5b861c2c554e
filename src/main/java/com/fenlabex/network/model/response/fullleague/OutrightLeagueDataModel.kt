/*
 * Holds one outright market deserialized from JSON, with its status, outcomes and raw specifier
 * text. The JSON key variant fills isVariant, and specifiers fills rawSpecifiers.
 */
package com.fenlabex.network.model.response.fullleague

import com.google.gson.annotations.SerializedName
import unnamed.MarketStatus
import com.fenlabex.network.model.response.coupon.Specifiers

data class OutrightLeagueDataModel(
    @SerializedName("variant")             val isVariant: Boolean = false,
    val id: Long,
    val product: Int,
    val vendorMarketId: Int,
    val type: Int,
    val status: MarketStatus,
    @SerializedName("specifiers")          val rawSpecifiers: String? = null,
    val favourite: Int,
    val extendedSpecifiers: Any?,
    val outcomes: List<OutrightOutcome>?,
    val marketMetadata: MarketMetadata? = null,
    val connectionId: Int? = null,
) {
    /**
     * Builds a new Specifiers on every read from rawSpecifiers, and passes an empty string when
     * the JSON had none.
     */
    val specifiers: Specifiers get() = Specifiers(rawSpecifiers ?: "")
}
