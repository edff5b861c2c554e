package com.fenlabex.network.model.response.configurations

import com.google.gson.annotations.SerializedName

/**
 * Seconds to wait before a code may be sent again.
 */
data class ResendTimers(
    @SerializedName("sms") val sms: Int? = null,
    @SerializedName("email") val email: Int? = null,
)
