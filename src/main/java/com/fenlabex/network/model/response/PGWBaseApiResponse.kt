/*
 * Generic response wrapper pairing a nullable status code with a payload of type T.
 */
package com.fenlabex.network.model.response

import com.google.gson.annotations.SerializedName

data class PGWBaseApiResponse<T>(
    @field:SerializedName("status") val status: Int?,
    @field:SerializedName("data") val data: T
)
