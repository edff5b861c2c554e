package com.fenlabex.app.architecture.features.betslip.domain.place_bet.single

/**
 * Message-less exception, a distinct type from same-named ones in other packages.
 */
class OutcomeOrOddsNullException : Exception()
