/*
 * Single document record in which only status is non-null and the other fields are nullable.
 */
package com.fenlabex.network.model.response.accountverification

data class UserDocumentItem(
    val id: Int?,
    val uploadName: String?,
    val status: Int,
    val rejectReason: String?,
    val updatedAt: String?,
    val localeId: String? = ""
)
