/*
 * Empty marker exception, a separate type from the same-named classes in the single and betbuilder
 * packages.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.multi

class OutcomeOrOddsNullException : Exception()
