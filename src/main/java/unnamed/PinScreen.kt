/*
 * The PIN screen destination in a given mode, for example CheckPin from lock requests.
 */
package unnamed

import com.fenlabex.feature.auth.api.pin.PinScreenMode

data class PinScreen(val mode: PinScreenMode) : HomeDestination
