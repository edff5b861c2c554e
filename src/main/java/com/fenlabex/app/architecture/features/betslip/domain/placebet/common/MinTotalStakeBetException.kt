/*
 * Exception that forwards a nullable message to Exception and keeps no field of its own.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

class MinTotalStakeBetException(message: String?) : Exception(message)
