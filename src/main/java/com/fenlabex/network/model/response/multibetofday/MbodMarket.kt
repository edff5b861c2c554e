/*
 * Holds one market record from the same response model, with its outcomes nested as a list of
 * MbodOutcome objects that Gson parses in the same pass.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * marketMetadata and favourite are typed Any?, so Gson builds generic maps, lists, strings or
 * doubles from whatever JSON arrives there. variant and isVariant read two distinct keys. Both
 * specifier fields stay as raw strings.
 */
data class MbodMarket(
    @SerializedName("variant")
    val variant: Boolean?,

    @SerializedName("variantVendorId")
    val variantVendorId: String?,

    @SerializedName("id")
    val id: Long,

    @SerializedName("product")
    val product: Int?,

    @SerializedName("timestamp")
    val timestamp: Long?,

    @SerializedName("vendorMarketId")
    val vendorMarketId: Int?,

    @SerializedName("isVariant")
    val isVariant: Boolean?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("marketMetadata")
    val marketMetadata: Any?,

    @SerializedName("specifiers")
    val specifiers: String?,

    @SerializedName("favourite")
    val favourite: Any?,

    @SerializedName("extendedSpecifiers")
    val extendedSpecifiers: String?,

    @SerializedName("outcomes")
    val outcomes: List<MbodOutcome>?
)
