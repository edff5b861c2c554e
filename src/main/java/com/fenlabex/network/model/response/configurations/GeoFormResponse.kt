/*
 * Configures one form: variant, active flag, bonuses with layout and preselect settings, and the
 * providers listed under switch.
 */
package com.fenlabex.network.model.response.configurations

data class GeoFormResponse(
    val variant: String?,
    val isActive: Boolean?,
    val bonuses: List<BonusResponse>?,
    val bonusLayout: Int?,
    val bonusPreselect: Boolean?,
    val switch: List<ProviderResponse>?
)
