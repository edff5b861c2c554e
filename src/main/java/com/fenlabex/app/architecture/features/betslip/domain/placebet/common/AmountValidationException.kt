/*
 * Exception whose errorMessage is exposed as a field and also becomes the Throwable message.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class AmountValidationException(val errorMessage: String) : Exception(errorMessage)
