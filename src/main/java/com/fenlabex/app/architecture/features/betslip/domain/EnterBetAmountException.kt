/*
 * Exception that carries only an Android string resource id for its text; its message stays null.
 */
package com.fenlabex.app.architecture.features.betslip.domain

import com.fenlabex.bet20.R

class EnterBetAmountException : Exception() {
    val textRes = R.string.enterBetAmount
}
