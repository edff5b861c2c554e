/*
 * Response wrapper holding one UserDocumentItem, which may be null.
 */
package com.fenlabex.network.model.response.accountverification

data class UserDocument(
    val item: UserDocumentItem?
)
