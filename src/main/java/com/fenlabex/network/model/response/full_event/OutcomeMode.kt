/*
 * Lists two outcome modes.
 */
package com.fenlabex.network.model.response.full_event

/**
 * Declaration order sets the ordinals: EVENT_LIST is 0 and FORECAST is 1.
 */
enum class OutcomeMode {
    EVENT_LIST,
    FORECAST
}
