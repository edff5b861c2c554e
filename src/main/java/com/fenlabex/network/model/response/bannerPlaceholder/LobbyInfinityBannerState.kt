/*
 * Holds lobby banner state; a default instance starts disabled, without data and still loading.
 */
package com.fenlabex.network.model.response.bannerPlaceholder

data class LobbyInfinityBannerState(
    val enabled: Boolean = false,
    val data: LobbyBannerPlaceholderData? = null,
    val loading: Boolean = true
)
