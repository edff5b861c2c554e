/*
 * Exception whose errorMessage is exposed as a field and also passed up as the Throwable message.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class LimitException(val errorMessage: String) : Exception(errorMessage)
