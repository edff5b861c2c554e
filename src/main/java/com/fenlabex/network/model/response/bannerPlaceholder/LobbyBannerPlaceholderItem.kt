/*
 * Describes one lobby placeholder banner as Gson maps it, with text, image and buttons.
 */
package com.fenlabex.network.model.response.bannerPlaceholder

import com.google.gson.annotations.SerializedName

data class LobbyBannerPlaceholderItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val name: String? = null,

    @SerializedName("mobileAppBannerTitle") val title: String?,
    @SerializedName("mobileAppBannerText") val text: String?,
    @SerializedName("mobileAppImageData") val imageData: LobbyBannerPlaceholderImage?,
    @SerializedName("mobileAppButtons") val buttons: List<LobbyBannerPlaceholderButton>?,
)
