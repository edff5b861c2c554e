/*
 * Carries one period entry: two Int fields, period and periodType, plus its text.
 */
package com.fenlabex.network.model.response.betlimits

data class BetLimitItem(val period: Int, val periodType: Int, val text: String)
