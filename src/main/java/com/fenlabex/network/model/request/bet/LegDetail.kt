/*
 * Describes one entry of BetBuilderCouponAddRequest.legDetails, written by Gson under the
 * annotated keys. All four values are required and non-null.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

data class LegDetail(
    @field:SerializedName("globalIdLong")  val globalIdLong: String,
    @field:SerializedName("globalIdShort") val globalIdShort: String,
    @field:SerializedName("side")          val side: String,
    @field:SerializedName("legStatus")     val legStatus: Int,
)
