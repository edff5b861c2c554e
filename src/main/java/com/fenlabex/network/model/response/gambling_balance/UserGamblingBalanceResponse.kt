/*
 * Wraps exactly one gambling balance item in a non-null item field.
 */
package com.fenlabex.network.model.response.gambling_balance

data class UserGamblingBalanceResponse(
    val item: UserGamblingBalanceItemResponse
)
