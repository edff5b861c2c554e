/*
 * Names the numeric bridge codes the native side receives.
 */
package com.fenlabex.smartico.model.bridge

enum class NativeBridgeIncomingEvent(val bcid: Int) {
    PAGE_READY(1),
    CLOSE(2),
    EXECUTE_DEEP_LINK(4),
    READY_TO_BE_SHOWN(5),
    SEND_TO_SOCKET(6),
    SEND_PUBLIC_PROPS(7),
    SEND_GAME_OPENING(8),
    ;

    companion object {

        /**
         * Scans entries in order and returns null for any unknown code, such as 3, which is only
         * in the outgoing enum.
         */
        fun getByBcid(bcid: Int): NativeBridgeIncomingEvent? {
            return entries.firstOrNull { it.bcid == bcid }
        }
    }
}
