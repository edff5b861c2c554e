/*
 * Groups placeholder banners with changeDelay; banners defaults to an empty list.
 */
package com.fenlabex.network.model.response.bannerPlaceholder

data class LobbyBannerPlaceholderData(
    val changeDelay: Int,
    val banners: List<LobbyBannerPlaceholderItem> = emptyList(),
)
