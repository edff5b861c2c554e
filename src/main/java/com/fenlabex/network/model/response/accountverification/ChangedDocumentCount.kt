/*
 * Gson model that maps the JSON changedDocumentCount number onto the count property.
 */
package com.fenlabex.network.model.response.accountverification

import com.google.gson.annotations.SerializedName

data class ChangedDocumentCount(
    @field:SerializedName("changedDocumentCount")
    val count: Int
)
