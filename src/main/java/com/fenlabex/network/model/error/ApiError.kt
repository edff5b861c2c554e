/*
 * Declares a data key constant and a minimal error with an optional code and message.
 */
package com.fenlabex.network.model.error

const val AUTH_TYPE_DATA = "authType"

data class ApiError(
    val code: Int?,
    val message: String?,
)
