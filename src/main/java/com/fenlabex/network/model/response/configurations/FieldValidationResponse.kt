/*
 * One validation rule for a field: a key, a value of any type and its error text.
 */
package com.fenlabex.network.model.response.configurations

data class FieldValidationResponse(
    val key: String?,
    val value: Any?,
    val errorText: String?
)
