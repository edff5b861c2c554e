package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

/**
 * Exception carrying a nullable integer code and no message text at all.
 */
class OtherBanException(val code: Int?) : Exception()
