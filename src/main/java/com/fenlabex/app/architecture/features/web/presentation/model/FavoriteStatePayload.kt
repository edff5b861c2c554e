/*
 * Gson parses a favorite-state message into the entity kind and id, whether it is now a favorite,
 * and its event type.
 */
package com.fenlabex.app.architecture.features.web.presentation.model

import com.google.gson.annotations.SerializedName

data class FavoriteStatePayload(
    @field:SerializedName("entityType") val entityType: FavoriteEntityType,
    @field:SerializedName("entityId") val entityId: Long,
    @field:SerializedName("isFavorite") val isFavorite: Boolean,
    @field:SerializedName("eventType") val eventType: Int,
)
