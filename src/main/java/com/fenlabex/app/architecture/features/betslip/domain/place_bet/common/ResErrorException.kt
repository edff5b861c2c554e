/*
 * Exception with no message whose string resource id is the same fixed value for every instance.
 */
package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

import androidx.annotation.StringRes
import com.fenlabex.app.R

class ResErrorException : Exception() {
    @StringRes
    val textRes = R.string.error_some_bets_are_not_available
}
