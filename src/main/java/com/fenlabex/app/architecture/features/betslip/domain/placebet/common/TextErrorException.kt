/*
 * Exception that requires a non-null message, unlike the nullable-message exceptions beside it.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class TextErrorException(message: String) : Exception(message)
