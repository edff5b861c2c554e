/*
 * Holds the JSON body for adding a bet builder selection to a coupon. Gson writes each backing
 * field under the key named in its @field:SerializedName annotation, and legDetails nests
 * LegDetail objects from this package.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * Every one of the thirteen properties is non-null with no default, so each value must be given
 * when this is constructed.
 */
data class BetBuilderCouponAddRequest(
    @field:SerializedName("identifier")        val identifier: String,
    @field:SerializedName("fixture")           val fixture: String,
    @field:SerializedName("fixtureId")         val fixtureId: Long,
    @field:SerializedName("consumerFixtureId") val consumerFixtureId: String,
    @field:SerializedName("betStatus")         val betStatus: Int,
    @field:SerializedName("preCannedId")       val preCannedId: Long,
    @field:SerializedName("price")             val price: Double,
    @field:SerializedName("legDetails")        val legDetails: List<LegDetail>,
    @field:SerializedName("description")       val description: String,
    @field:SerializedName("culture")           val culture: String,
    @field:SerializedName("translations")      val translations: List<TranslationItem>,
    @field:SerializedName("sport")             val sport: Int,
    @field:SerializedName("madeFrom")          val madeFrom: Int,
)
