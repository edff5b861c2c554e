/*
 * A risk-free bet's rules as an open, nullable JSON map.
 */
package com.fenlabex.network.model.response.riskfreebet

import com.google.gson.annotations.SerializedName

data class RiskFreeBetDetails(
    @SerializedName("rules") val rules: HashMap<String, Any?>? = null,
)
