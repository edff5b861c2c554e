/*
 * Empty marker exception, a distinct type from the same-named classes in the single and multi
 * packages.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.betbuilder

class OutcomeOrOddsNullException : Exception()
