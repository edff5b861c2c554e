/*
 * Request body holding only a required, non-null personal code.
 */
package com.fenlabex.network.model.request.smartid

data class SmartIdSessionRequestBody(
    val personalCode: String
)
