/*
 * Request model holding a verification's type and its value, both text.
 */
package com.fenlabex.network.model.request.registration

data class ConfirmationVerificationData(
    val type: String,
    val value: String,
)
