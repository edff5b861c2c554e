/*
 * Wraps form configurations keyed by string; the whole map may be null.
 */
package com.fenlabex.network.model.response.configurations

data class FormConfigurationResponse(
    val forms: Map<String, GeoFormResponse>?
)
