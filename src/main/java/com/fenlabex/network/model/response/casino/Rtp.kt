package com.fenlabex.network.model.response.casino

/**
 * text is ready to show, e.g. "96,5%", or empty when the game has no rtp.
 */
data class Rtp(
    val text: String,
    val direction: RtpDirection,
)
