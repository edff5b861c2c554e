/*
 * Pairs each banner button style constant with its lowercase string, kept in value.
 */
package com.fenlabex.network.model.response.bannerPlaceholder

enum class LobbyBannerPlaceholderButtonType(val value: String) {
    BANNER_BUTTON_TYPE_PRIMARY("primary"),
    BANNER_BUTTON_TYPE_SECONDARY("secondary")
}
