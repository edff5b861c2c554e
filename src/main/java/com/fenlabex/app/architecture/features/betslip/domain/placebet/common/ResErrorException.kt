/*
 * Exception exposing a fixed string resource id; its message itself is null.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

import com.fenlabex.bet20.R

class ResErrorException : Exception() {
        val textRes = R.string.wrongData1
    }
