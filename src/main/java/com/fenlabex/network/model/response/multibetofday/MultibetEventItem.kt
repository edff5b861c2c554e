package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * One entry of MultibetOfDayItem.events; id is non-nullable, and every other field may be null.
 */
data class MultibetEventItem(

    @JsonName("id") val id: Long,

    @JsonName("sportId") val sportId: Int?,
    @JsonName("marketId") val marketId: Long?,
    @JsonName("outcomeId") val outcomeId: Long?,
    @JsonName("outcomeType") val outcomeType: Int?,
    @JsonName("specifiers") val specifiers: String?,
    @JsonName("extendedSpecifiers") val extendedSpecifiers: String?,
    @JsonName("vendorId") val vendorId: Int?,

    )
