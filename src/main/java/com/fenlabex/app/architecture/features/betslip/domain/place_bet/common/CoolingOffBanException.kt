/*
 * Exception without message or fields; its type alone carries the meaning.
 */
package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

class CoolingOffBanException : Exception()
