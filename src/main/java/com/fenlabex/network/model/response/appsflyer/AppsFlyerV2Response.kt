/*
 * Holds the single btag string returned in this response.
 */
package com.fenlabex.network.model.response.appsflyer

data class AppsFlyerV2Response(
    val btag: String
)
