/*
 * Holds the single btag string from a version-two AppsFlyer response.
 */
package com.fenlabex.network.model.response.apps_flyer

data class AppsFlyerV2Response(
    val btag: String,
)
