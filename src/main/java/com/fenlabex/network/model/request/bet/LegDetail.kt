package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * All four fields are required; both global ids are held as strings, not numbers.
 */
data class LegDetail(
    @field:JsonName("globalIdLong")  val globalIdLong: String,
    @field:JsonName("globalIdShort") val globalIdShort: String,
    @field:JsonName("side")          val side: String,
    @field:JsonName("legStatus")     val legStatus: Int,
)
