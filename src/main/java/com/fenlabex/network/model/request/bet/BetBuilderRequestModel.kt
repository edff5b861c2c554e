package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * Only bets is required; lang, source and betBuilderId otherwise become "en", "and_app" and null.
 */
data class BetBuilderRequestModel(
    @field:JsonName("bets")         val bets: List<BetBuilderItemRequestModel>,
    @field:JsonName("lang")         val lang: String = "en",
    @field:JsonName("source")       val source: String = "and_app",
    @field:JsonName("betBuilderId") val betBuilderId: Long? = null,
)
