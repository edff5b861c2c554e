/*
 * Singleton exception: every throw reuses the one instance created on first access.
 */
package com.fenlabex.app.architecture.features.betslip.domain.placebet.common

data object WrongDataException : Exception()
