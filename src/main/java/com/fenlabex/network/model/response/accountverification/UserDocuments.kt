/*
 * Response wrapper for a non-null list of UserDocumentItem records.
 */
package com.fenlabex.network.model.response.accountverification

data class UserDocuments(
    val items: List<UserDocumentItem>
)
