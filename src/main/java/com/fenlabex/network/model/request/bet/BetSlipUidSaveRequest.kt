package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * Unlike BetBuilderRequestModel, lang has no default here and must always be given.
 */
data class BetSlipUidSaveRequest(
    @field:JsonName("betSlipUid") val betSlipUid: String,
    @field:JsonName("lang")       val lang: String,
)
