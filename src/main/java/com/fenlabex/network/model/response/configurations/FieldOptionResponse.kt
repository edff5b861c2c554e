/*
 * Nullable key with an untyped value, so Gson keeps whatever JSON shape arrives.
 */
package com.fenlabex.network.model.response.configurations

data class FieldOptionResponse(
    val key: String?,
    val value: Any?,
)
