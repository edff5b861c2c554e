package com.fenlabex.network.model.response.splash

import unnamed.JsonName

/**
 * Only urlApp is renamed, from url_app; latest has no annotation.
 */
data class UpdateAppResponse(
    val latest: String,
    @JsonName("url_app") val urlApp: String
)
