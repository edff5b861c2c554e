package com.fenlabex.network.model.response.bannerPlaceholder

import unnamed.JsonName

/**
 * The JSON key "title" fills name, while title comes from mobileAppBannerTitle.
 */
data class LobbyBannerPlaceholderItem(
    @JsonName("id") val id: Int? = null,
    @JsonName("title") val name: String? = null,

    @JsonName("mobileAppBannerTitle") val title: String?,
    @JsonName("mobileAppBannerText") val text: String?,
    @JsonName("mobileAppImageData") val imageData: LobbyBannerPlaceholderImage?,
    @JsonName("mobileAppButtons") val buttons: List<LobbyBannerPlaceholderButton>?,
)
