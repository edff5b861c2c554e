/*
 * Data class exception whose nullable message overrides Throwable's and is also passed to the
 * superclass.
 */
package com.fenlabex.app.architecture.features.betslip.domain.couponstatus

data class CouponStatusErrorException(override val message: String?) : Exception(message)
