/*
 * Serializable enum of five constants, encoded by name because none declares a SerialName.
 */
package com.fenlabex.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PreMatchEntryTarget {

    DEFAULT,
    TOP_EVENTS,
    TOP_LEAGUES,
    HOT_COMBO,
    BOOSTED_ODDS
}
