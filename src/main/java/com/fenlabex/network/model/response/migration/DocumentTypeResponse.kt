/*
 * Immutable value holding a document type's numeric id, name and a nullable placeholder.
 */
package com.fenlabex.network.model.response.migration

data class DocumentTypeResponse (
    val id: Int,
    val name: String,
    val placeholder: String?
)
