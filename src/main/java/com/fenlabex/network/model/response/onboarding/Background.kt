/*
 * Onboarding step background, described by a type string and URL.
 */
package com.fenlabex.network.model.response.onboarding

data class Background(
    val type: String,
    val url: String
)
