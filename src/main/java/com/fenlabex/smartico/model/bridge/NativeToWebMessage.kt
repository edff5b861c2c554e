/*
 * Sealed type for native-to-web messages, each exposing its bridge code.
 */
package com.fenlabex.smartico.model.bridge

sealed interface NativeToWebMessage {
    val bcid: Int
}
