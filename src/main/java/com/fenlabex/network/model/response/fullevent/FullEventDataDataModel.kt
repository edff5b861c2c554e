/*
 * Gson model that pairs the JSON "items" list of events with optional relations.
 */
package com.fenlabex.network.model.response.fullevent

import com.google.gson.annotations.SerializedName

data class FullEventDataDataModel(
    @SerializedName("items") val events: List<FullEventEvent>,
    val relations: FullEventRelations?,
)
