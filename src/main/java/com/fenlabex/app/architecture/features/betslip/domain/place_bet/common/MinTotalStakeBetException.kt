package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

/**
 * Exception passing an optional message to the base class, keeping no property.
 */
class MinTotalStakeBetException(message: String?) : Exception(message)
