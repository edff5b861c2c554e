package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

/**
 * Exception forwarding an optional message to the base class, with no fields.
 */
class RiskBetException(message: String?) : Exception(message)
