/*
 * Throwable data class for an unauthorized-user API response, with the details nested in data.
 */
package com.fenlabex.network.model

data class UnauthorizedUserError(
    val status: String,
    val code: Int,
    override val message: String,
    val data: UnauthorizedUserErrorData,
    val apiErrorCode: Int?,
    val params: HashMap<String, HashMap<String, String>>?,
) : Throwable(message)
