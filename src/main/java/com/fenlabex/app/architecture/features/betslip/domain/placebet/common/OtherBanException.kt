/*
 * Exception carrying a nullable integer banCode, with a null message.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class OtherBanException(val banCode: Int?) : Exception()
