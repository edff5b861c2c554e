/*
 * RTP direction values, each holding its lowercase string form.
 */
package com.fenlabex.network.model.response.casino

enum class RtpDirection(val value: String) {
    UNKNOWN("unknown"),
    UP("up"), DOWN("down")
}
