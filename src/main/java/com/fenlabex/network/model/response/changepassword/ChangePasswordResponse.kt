/*
 * Response model pairing a messages string with a token, both declared non-nullable.
 */
package com.fenlabex.network.model.response.changepassword

data class ChangePasswordResponse(
    val messages: String,
    val token: String
)
