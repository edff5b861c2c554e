/*
 * Maps each native device kind to the string that represents it.
 */
package com.fenlabex.smartico.model

enum class DeviceType(val type: String) {
    PHONE("NATIVE_PHONE"),
    TABLET("NATIVE_TABLET"),
}
