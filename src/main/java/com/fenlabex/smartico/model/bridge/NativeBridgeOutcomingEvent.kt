/*
 * Names the bridge codes the native side sends; SHOW_ENGAGEMENT uses 3.
 */
package com.fenlabex.smartico.model.bridge

enum class NativeBridgeOutcomingEvent(val bcid: Int) {
    SHOW_ENGAGEMENT(3),
}
