package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

/**
 * Exception exposing its text as a property and as the message.
 */
class LimitException ( val text: String ) : Exception( text )
