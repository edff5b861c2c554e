/*
 * Onboarding configuration as an ordered list of steps, empty by default.
 */
package com.fenlabex.network.model.response.onboarding

data class OnboardingConfigResponse(
    val steps: List<Step> = emptyList()
)
