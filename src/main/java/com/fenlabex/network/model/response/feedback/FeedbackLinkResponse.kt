/*
 * Holds the feedback link that Gson reads from the JSON key link.
 */
package com.fenlabex.network.model.response.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackLinkResponse(
    @SerializedName("link")
    val link: String,
)
