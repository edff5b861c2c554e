package com.fenlabex.network.model.response.accountverification

import unnamed.JsonName

/**
 * Wire shape is {"item": {"changedDocumentCount": 3}}, so the count is reached via
 * changedDocumentCount.count.
 */
data class UserUnwatchedDocument(
    @field:JsonName("item")
    val changedDocumentCount: ChangedDocumentCount
)
