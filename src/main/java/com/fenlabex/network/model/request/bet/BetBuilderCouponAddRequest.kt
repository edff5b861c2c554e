package com.fenlabex.network.model.request.bet

import unnamed.JsonName

data class BetBuilderCouponAddRequest(
    @field:JsonName("identifier")        val identifier: String,
    @field:JsonName("fixture")           val fixture: String,
    @field:JsonName("fixtureId")         val fixtureId: Long,
    @field:JsonName("consumerFixtureId") val consumerFixtureId: String,
    @field:JsonName("betStatus")         val betStatus: Int,
    @field:JsonName("preCannedId")       val preCannedId: Long,
    @field:JsonName("price")             val price: Double,
    @field:JsonName("legDetails")        val legDetails: List<LegDetail>,
    @field:JsonName("description")       val description: String,
    @field:JsonName("culture")           val culture: String,
    @field:JsonName("translations")      val translations: List<TranslationItem>,
    @field:JsonName("sport")             val sport: Int,
    @field:JsonName("madeFrom")          val madeFrom: Int,
)
