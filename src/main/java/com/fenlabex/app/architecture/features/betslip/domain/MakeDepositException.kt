/*
 * Same shape: a message-less exception exposing one fixed string resource id.
 */
package com.fenlabex.app.architecture.features.betslip.domain

import com.fenlabex.bet20.R

class MakeDepositException : Exception() {
    val textRes = R.string.makeDeposit
}
