/*
 * Wraps exactly one gambling balance item under the key item.
 */
package com.fenlabex.network.model.response.gamblingbalance

data class UserGamblingBalanceResponse(
    val item: UserGamblingBalanceItemResponse,
)
