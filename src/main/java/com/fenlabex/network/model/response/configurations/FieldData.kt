/*
 * Field description with a required name and title and an optional disabledState string.
 */
package com.fenlabex.network.model.response.configurations

data class FieldData(
    val name: String,
    val disabledState: String?,
    val title: String
)
