/*
 * Wraps a banner image as a single nullable webp string.
 */
package com.fenlabex.network.model.response.bannerPlaceholder

data class LobbyBannerPlaceholderImage(
    val webp: String?,
)
