/*
 * Marker exception with no fields and a null message.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class CoolingOffBanException : Exception()
