/*
 * Acceptance flags and details for the terms and the privacy policy; defaults read as not
 * accepted, yet each may be null.
 */
package com.fenlabex.network.model.response.userinfo

data class BindingContracts(
    val termsAndConditionsAccepted: Boolean? = false,
    val termsAndConditions: BindingContractsData? = BindingContractsData(),
    val privacyPolicyAccepted: Boolean? = false,
    val privacyPolicy: BindingContractsData? = BindingContractsData(),
)
