package com.fenlabex.network.model.response.fullevent

import unnamed.JsonName

/**
 * events is read from the items key; relations may be null, events may not.
 */
data class FullEventDataDataModel(
    @JsonName("items") val events: List<FullEventEvent>,
    val relations: FullEventRelations?,
)
