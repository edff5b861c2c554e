/*
 * Holds six required Boolean flags, one per limit kind; none of them has a default value.
 */
package com.fenlabex.network.model.response.betlimits

data class BetLimits(
    val deposit: Boolean,
    val loss: Boolean,
    val session: Boolean,
    val balance: Boolean,
    val singleBet: Boolean,
    val wagerPerPeriod: Boolean
)
