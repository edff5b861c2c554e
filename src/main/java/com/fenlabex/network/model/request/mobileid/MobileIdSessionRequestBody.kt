/*
 * Holds the personal code and phone, both required strings with no defaults.
 */
package com.fenlabex.network.model.request.mobileid

data class MobileIdSessionRequestBody(
    val personalCode: String,
    val phone: String,
)
