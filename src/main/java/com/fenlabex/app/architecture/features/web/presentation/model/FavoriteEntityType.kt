package com.fenlabex.app.architecture.features.web.presentation.model

import unnamed.JsonName

/**
 * On the wire these are lowercase "league" and "event"; no other value has a constant.
 */
enum class FavoriteEntityType {
    @JsonName("league") LEAGUE,
    @JsonName("event") EVENT,
}
