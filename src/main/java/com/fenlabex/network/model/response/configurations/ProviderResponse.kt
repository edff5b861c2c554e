/*
 * Describes one switch provider: a numeric switchProvider value, a title, an icon and its steps.
 */
package com.fenlabex.network.model.response.configurations

data class ProviderResponse(
    val switchProvider: Int?,
    val switchTitle: String?,
    val icon: String?,
    val steps: List<StepResponse>?
)
