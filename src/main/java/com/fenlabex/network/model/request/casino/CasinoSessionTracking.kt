/*
 * Gson request model carrying an optional list position and recommendation id, plus a non-null
 * category.
 */
package com.fenlabex.network.model.request.casino

import com.google.gson.annotations.SerializedName

data class CasinoSessionTracking(
    @SerializedName("position") val position: Int? = null,
    @SerializedName("recommendationId") val recommendationId: String? = null,
    @SerializedName("category") val category: String = ""
)
