package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * Stakes and free bets are per item; only riskFreebetId is request-wide.
 */
data class SingleBetRequestModel(
    @JsonName("bets") val bets: List<SingleBetItemRequestModel>,
    @JsonName("lang") val lang: String = "en",
    @JsonName("source") val source: String = "and_app",
    @JsonName("riskFreebetId") val riskBetId: Long?

)
