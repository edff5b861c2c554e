/*
 * Response envelope pairing a nullable status code and message with a non-null auth payload.
 */
package com.fenlabex.network.model.response.auth

data class AuthResponseExtended(
    val code: Int?,
    val message: String?,
    val data: AuthResponse
)
