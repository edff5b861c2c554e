package com.fenlabex.network.model.response.riskfreebet

import unnamed.JsonName

data class RiskFreeBetDetails(
    @JsonName("rules") val rules: HashMap<String, Any?>? = null,
)
