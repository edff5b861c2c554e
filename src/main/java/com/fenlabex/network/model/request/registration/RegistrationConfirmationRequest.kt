/*
 * Carries a nullable signature and timestamp with non-null confirmation verification data.
 */
package com.fenlabex.network.model.request.registration

data class RegistrationConfirmationRequest(
    val signature: String?,
    val timestamp: Long?,
    val sendVerificationData: ConfirmationVerificationData
)
