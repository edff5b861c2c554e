/*
 * Outgoing socket message kinds, each bound to the numeric cid that goes with it.
 */
package com.fenlabex.smartico.model

internal enum class OutcomingSocketEvent(val cid: Int) {
    PONG(2),
    INIT(3),
    IDENTIFY(5),
    CLIENT_ENGAGEMENT_IMPRESSION(103),
    LEVELS(500),
    GET_ACHIEVEMENT_MAP(502),
    GET_CUSTOM_SECTIONS(523),
    USER_ACHIEVEMENT(527),
    SAW_AKNOWLEDGE_SPIN_PUSH(711),
}
