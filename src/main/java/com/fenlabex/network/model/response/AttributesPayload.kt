/*
 * Holds a server attribute: an optional id with its optional value.
 */
package com.fenlabex.network.model.response

import com.google.gson.annotations.SerializedName

data class AttributesPayload(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("value") val value: String? = null,
)
