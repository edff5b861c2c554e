/*
 * Serializable enum recording where PIN entry began: DEFAULT or AFTER_AUTH.
 */
package com.fenlabex.feature.auth.api.pin

import kotlinx.serialization.Serializable

@Serializable
enum class PinEntrySource {
    DEFAULT,
    AFTER_AUTH
}
