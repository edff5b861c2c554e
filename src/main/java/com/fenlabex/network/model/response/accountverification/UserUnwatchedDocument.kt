/*
 * Gson maps the JSON item object onto changedDocumentCount, which holds a ChangedDocumentCount.
 */
package com.fenlabex.network.model.response.accountverification

import com.google.gson.annotations.SerializedName

data class UserUnwatchedDocument(
    @field:SerializedName("item")
    val changedDocumentCount: ChangedDocumentCount
)
