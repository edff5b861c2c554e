package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * betStatus is a String here, but BetBuilderPreCannedSelection declares it as Int.
 */
data class BetBuilderPreCannedBet(
    @JsonName("globalIdLong")
    val globalIdLong: String?,
    @JsonName("globalIdShort")
    val globalIdShort: String?,
    @JsonName("betStatus")
    val betStatus: String?,
    @JsonName("side")
    val side: String?
)
