package com.fenlabex.app.architecture.features.betslip.domain.coupon_status

import androidx.annotation.StringRes

/**
 * Data-class exception holding a string resource id; equality compares that id.
 */
data class BetRejectedException(@StringRes val textRes: Int) : Exception()
