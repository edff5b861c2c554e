package com.fenlabex.network.model.response.fullevent

/**
 * Enumerates two outcome modes, EVENT_LIST and FORECAST, with no members or behavior attached to
 * either.
 */
enum class OutcomeMode {
    EVENT_LIST,
    FORECAST
}
