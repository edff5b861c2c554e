package com.fenlabex.network.model.response.casino

import unnamed.JsonName

/**
 * Account attached to a session; currency stays the raw string received.
 */
data class Account(
    @JsonName("id") val id: Long,
    @JsonName("currency") val currency: String
)
