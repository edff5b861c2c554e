/*
 * Exception whose text is kept as a property and used as message.
 */
package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

class AmountValidationException(
    val text: String
) : Exception(text)
