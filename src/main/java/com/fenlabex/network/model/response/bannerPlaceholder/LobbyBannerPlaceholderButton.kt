/*
 * Holds one banner button as Gson reads it; the JSON key mobileAppButtonType fills type.
 */
package com.fenlabex.network.model.response.bannerPlaceholder

import com.google.gson.annotations.SerializedName

data class LobbyBannerPlaceholderButton(
    val link: String,
    val text: String,
    @SerializedName("mobileAppButtonType") val type: String,
)
