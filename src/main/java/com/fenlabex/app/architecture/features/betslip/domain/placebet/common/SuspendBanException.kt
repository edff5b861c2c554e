/*
 * Marker exception with no message, cause or fields.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class SuspendBanException : Exception()
