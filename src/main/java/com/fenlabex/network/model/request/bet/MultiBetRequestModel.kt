package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * One amount covers every item in bets; riskBetId is sent under the key riskFreebetId.
 */
data class MultiBetRequestModel(
    @JsonName("amount") val amount: Double?,
    @JsonName("bets") val bets: List<MultiBetItemRequestModel>,
    @JsonName("source") val source: String = "and_app",
    @JsonName("lang") val lang: String = "en",
    @JsonName("freebetId") val freeBetId: Long?,
    @JsonName("riskFreebetId") val riskBetId: Long?,
    @JsonName("multibetId") val multibetId: Long? = null
)
