package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

/**
 * Exception taking required text as message; the text isn't kept as a property.
 */
class TextErrorException(
    text: String
) : Exception(text)
