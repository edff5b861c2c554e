/*
 * Pairs a culture value with a description, which Gson serializes under the keys culture and
 * description.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

data class TranslationItem(
    @SerializedName("culture") val culture: String,
    @SerializedName("description") val description: String
)
