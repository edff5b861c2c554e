package com.fenlabex.app.architecture.features.betslip.domain.coupon_status

/**
 * Data-class exception whose nullable message drives both equality and the base message.
 */
data class CouponStatusErrorException(override val message: String?) : Exception(message)
