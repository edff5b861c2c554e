package com.fenlabex.network.model.response.feedback

import unnamed.JsonName

/**
 * Holds the single "link" field, which is declared non-null.
 */
data class FeedbackLinkResponse(
    @JsonName("link")
    val link: String,
)
