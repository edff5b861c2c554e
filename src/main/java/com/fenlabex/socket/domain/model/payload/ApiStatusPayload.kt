/*
 * Vendor, feed and connection ids; feed and connection default to null when omitted in Kotlin.
 */
package com.fenlabex.socket.domain.model.payload

data class ApiStatusPayload(
    val vendorId: Int?,
    val feedId: Int? = null,
    val connectionId: Int? = null
)
