/*
 * Wraps a list of FieldResponse entries, and the list itself may be null.
 */
package com.fenlabex.network.model.response.configurations

data class StepResponse(
    val fields : List<FieldResponse>?
)
