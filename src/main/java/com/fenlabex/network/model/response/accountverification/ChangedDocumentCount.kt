package com.fenlabex.network.model.response.accountverification

import unnamed.JsonName

/**
 * The annotation maps the JSON key changedDocumentCount onto the shorter property name count.
 */
data class ChangedDocumentCount(
    @field:JsonName("changedDocumentCount")
    val count: Int
)
