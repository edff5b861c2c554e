package com.fenlabex.network.model.response.configurations

import unnamed.JsonName

/**
 * Seconds to wait before a code may be sent again.
 */
data class ResendTimers(
    @JsonName("sms") val sms: Int? = null,
    @JsonName("email") val email: Int? = null,
)
