/*
 * One onboarding screen: background, optional buttons, text and duration value.
 */
package com.fenlabex.network.model.response.onboarding

data class Step(
    val background: Background,
    val primaryButton: Button?,
    val secondaryButton: Button?,
    val text: String,
    val duration: Int
)
