/*
 * Exception with no message or fields; only its type tells it apart.
 */
package com.fenlabex.app.architecture.features.betslip.domain.coupon_status

class BetProcessingException : Exception()
