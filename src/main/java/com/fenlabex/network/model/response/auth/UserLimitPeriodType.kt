/*
 * Int codes for limit periods; UNLIMITED jumps to 10, so the codes are not a contiguous range.
 */
package com.fenlabex.network.model.response.auth

object UserLimitPeriodType {
    const val MINUTES = 1
    const val HOURS = 2
    const val DAILY = 3
    const val WEEKLY = 4
    const val MONTHLY = 5
    const val YEARS = 6
    const val UNLIMITED = 10
}
