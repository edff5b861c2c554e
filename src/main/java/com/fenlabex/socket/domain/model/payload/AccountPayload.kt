/*
 * Account id and currency, both nullable so either may be absent.
 */
package com.fenlabex.socket.domain.model.payload

data class AccountPayload(
    val id: Long?,
    val currency: String?
)
