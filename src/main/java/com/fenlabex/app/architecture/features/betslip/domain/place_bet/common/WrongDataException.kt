package com.fenlabex.app.architecture.features.betslip.domain.place_bet.common

/**
 * Singleton exception, so every use refers to the same message-less instance.
 */
data object WrongDataException : Exception()
