/*
 * Names the command ids (cid) that incoming socket messages carry.
 */
package com.fenlabex.smartico.model

enum class IncomingSocketEvent(val cid: Int) {
    PING(1),
    INIT_SESSION(4),
    IDENTIFY_USER(6),
    CLIENT_PUBLIC_PROPERTIES_CHANGED(108),
    CLIENT_ENGAGEMENT(110),
    LEVELS(501),
    GET_ACHIEVEMENT_MAP(503),
    RELOAD_ACHIEVEMENTS(504),
    GET_CUSTOM_SECTIONS(524),
    USER_ACHIEVEMENT(528),
    SAW_SHOW_SPIN_PUSH(707),
    UNKNOWN(-1);

    companion object {
        fun findByKey(key: Int?, def: IncomingSocketEvent = UNKNOWN): IncomingSocketEvent {
            // A null key matches no entry, so a null or unlisted id returns def, which is UNKNOWN
            // unless one is passed; for example, 503 returns GET_ACHIEVEMENT_MAP.
            val found = entries.find { key != null && it.cid == key }
            return found ?: def
        }
    }
}
