package com.fenlabex.app.architecture.features.web.presentation.model

import unnamed.JsonName

/**
 * Whether entityId names a league or an event depends on entityType.
 */
data class FavoriteStatePayload(
    @field:JsonName("entityType") val entityType: FavoriteEntityType,
    @field:JsonName("entityId") val entityId: Long,
    @field:JsonName("isFavorite") val isFavorite: Boolean,
    @field:JsonName("eventType") val eventType: Int,
)
