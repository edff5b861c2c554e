/*
 * Marker exception with no message or data, so callers can tell it apart only by its type.
 */
package com.fenlabex.app.architecture.features.betslip.domain.couponstatus

class BetProcessingException : Exception()
