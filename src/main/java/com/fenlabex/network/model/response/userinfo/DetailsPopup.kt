package com.fenlabex.network.model.response.userinfo

import unnamed.JsonName

/**
 * Reads JSON key "blocking" into isBlocking; both fields default to null.
 */
data class DetailsPopup(
    @JsonName("blocking") val isBlocking: Boolean? = null,
    val formType: String? = null
)
