/*
 * Message-less exception, a separate type from same-named classes in sibling packages.
 */
package com.fenlabex.app.architecture.features.betslip.domain.place_bet.bet_builder

class OutcomeOrOddsNullException : Exception()
