/*
 * Describes one configured form field: its key, title, selectable options and validation rules,
 * each of which may be null.
 */
package com.fenlabex.network.model.response.configurations

data class FieldResponse(
    val fieldKey: String?,
    val title: String?,
    val options: List<FieldOptionResponse>?,
    val validations: List<FieldValidationResponse>?
)
