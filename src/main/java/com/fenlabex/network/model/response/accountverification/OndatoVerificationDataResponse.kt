/*
 * Response model carrying an identification ID and a redirect URL string.
 */
package com.fenlabex.network.model.response.accountverification

data class OndatoVerificationDataResponse(
    val identificationId: String,
    val redirectUrl: String
)
