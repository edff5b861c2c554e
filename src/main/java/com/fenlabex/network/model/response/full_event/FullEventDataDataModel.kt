/*
 * Gson-mapped full event payload: the JSON items array fills events, alongside optional relations.
 */
package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName

data class FullEventDataDataModel(
    @SerializedName("items")
    val events: List<FullEventEvent>,
    val relations: FullEventRelations?,
)
