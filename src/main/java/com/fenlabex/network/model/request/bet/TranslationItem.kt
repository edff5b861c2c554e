package com.fenlabex.network.model.request.bet

import unnamed.JsonName

/**
 * Description text for one culture; both fields are required and non-null.
 */
data class TranslationItem(
    @JsonName("culture") val culture: String,
    @JsonName("description") val description: String
)
