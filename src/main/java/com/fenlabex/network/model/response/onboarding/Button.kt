/*
 * Onboarding button: a display title and navigation hint, both required.
 */
package com.fenlabex.network.model.response.onboarding

data class Button(
    val title: String,
    val navigationHint: String
)
