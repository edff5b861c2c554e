/*
 * Exception that forwards a nullable message to Exception and keeps no extra state.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class RiskBetException(message: String?) : Exception(message)
