/*
 * Holds one registration step's title, its FieldData list, and submit title and type.
 */
package com.fenlabex.network.model.response.configurations

data class RegistrationStep(
    val stepTitle : String,
    val fields : List<FieldData>,
    val submitTitle : String,
    val submitType : String
)
