package com.fenlabex.network.model.response.bannerPlaceholder

import unnamed.JsonName

/**
 * type is read from the JSON key mobileAppButtonType and kept as a raw String.
 */
data class LobbyBannerPlaceholderButton(
    val link: String,
    val text: String,
    @JsonName("mobileAppButtonType") val type: String,
)
