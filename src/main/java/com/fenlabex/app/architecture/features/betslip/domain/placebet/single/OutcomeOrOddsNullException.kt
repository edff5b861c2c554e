/*
 * Empty marker exception, set apart from the multi and betbuilder versions only by its package.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.single

class OutcomeOrOddsNullException : Exception()
