package com.fenlabex.network.model.response.full_event

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike events, relations carries no annotation and may be null.
 */
data class FullEventDataDataModel(
    @b_2("items")
    val events: List<FullEventEvent>,
    val relations: FullEventRelations?,
)
