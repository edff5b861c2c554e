/*
 * Holds the details nested in an UnauthorizedUserError, where several fields may be null.
 */
package com.fenlabex.network.model

data class UnauthorizedUserErrorData(
    val message: String?,
    val auth: Boolean,
    val apiErrorCode: Int?,
    val disabledReasonId: Int,
    val params: HashMap<String, String>?,
)
