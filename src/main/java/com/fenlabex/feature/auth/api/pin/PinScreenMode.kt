/*
 * Four modes a PIN screen runs in; unlike PinEntrySource, not annotated serializable.
 */
package com.fenlabex.feature.auth.api.pin

enum class PinScreenMode { CreatePin, ChangePin, CheckPin, CheckAndChangePin }
