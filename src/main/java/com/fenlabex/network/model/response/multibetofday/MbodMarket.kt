package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Only id is required. marketMetadata and favourite are typed Any?, so their shape is not fixed
 * here. variant and isVariant read separate keys, and outcomes may be null rather than empty.
 */
data class MbodMarket(
    @JsonName("variant")
    val variant: Boolean?,

    @JsonName("variantVendorId")
    val variantVendorId: String?,

    @JsonName("id")
    val id: Long,

    @JsonName("product")
    val product: Int?,

    @JsonName("timestamp")
    val timestamp: Long?,

    @JsonName("vendorMarketId")
    val vendorMarketId: Int?,

    @JsonName("isVariant")
    val isVariant: Boolean?,

    @JsonName("type")
    val type: Int?,

    @JsonName("status")
    val status: Int?,

    @JsonName("marketMetadata")
    val marketMetadata: Any?,

    @JsonName("specifiers")
    val specifiers: String?,

    @JsonName("favourite")
    val favourite: Any?,

    @JsonName("extendedSpecifiers")
    val extendedSpecifiers: String?,

    @JsonName("outcomes")
    val outcomes: List<MbodOutcome>?
)
