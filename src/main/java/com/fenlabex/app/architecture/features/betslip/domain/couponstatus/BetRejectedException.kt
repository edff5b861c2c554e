/*
 * Data class exception whose only payload is a resource id, so two instances are equal when their
 * ids match.
 */
package com.fenlabex.app.architecture.features.betslip.domain.couponstatus

data class BetRejectedException(val textRes: Int) : Exception()
