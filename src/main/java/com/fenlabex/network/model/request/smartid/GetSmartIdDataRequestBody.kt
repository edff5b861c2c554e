/*
 * Smart-ID data request payload; every field is required and non-null.
 */
package com.fenlabex.network.model.request.smartid

data class GetSmartIdDataRequestBody(
    val sessionId: String,
    val idToken: String,
    val personalCode: String
)
