/*
 * Runs the PIN flow as a small state machine. Check compares the typed PIN's hash with the one in
 * KeyValueStorage, New keeps the typed PIN in memory, and Repeat stores its hash when it matches.
 * A step is submitted as soon as PIN_LENGTH digits are in. Where a finished flow ends depends on
 * the mode and on whether the screen was opened on resume.
 */
package pin

import Gc.StartDestination
import Gc.StartNavigator
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import storage.KeyValueStorage
import java.security.MessageDigest

enum class PinStep { Check, New, Repeat }

data class PinState(val step: PinStep, val entered: String = "", val error: Int? = null)

/**
 * Creates, checks and changes the PIN kept on this device (as a SHA-256 hash). Without a mode it
 * checks the PIN when one is set and creates one otherwise.
 */
class PinViewModel(mode: PinScreenMode?, private val navigator: StartNavigator) : ViewModel() {
    /**
     * With no mode given, a stored hash leads to CheckPin and no stored hash leads to CreatePin.
     */
    val mode = mode ?: if (storedHash() != null) PinScreenMode.CheckPin else PinScreenMode.CreatePin

    /**
     * The check modes start by verifying the current PIN; every other mode starts at New.
     */
    private val _state = MutableStateFlow(
        PinState(if (this.mode == PinScreenMode.CheckPin || this.mode == PinScreenMode.CheckAndChangePin) PinStep.Check else PinStep.New)
    )
    val state: StateFlow<PinState> = _state
    /**
     * The first entry of a new PIN, kept only so that Repeat can compare against it.
     */
    private var newPin = ""

    /** Takes the digits typed so far; a full PIN is submitted for the current step. */
    fun onInput(value: String, fromResume: Boolean, onBack: () -> Unit) {
        // Non-digits are dropped and the rest is capped, so "12a345" becomes "1234" and is
        // submitted at once.
        val digits = value.filter(Char::isDigit).take(PIN_LENGTH)
        _state.value = _state.value.copy(entered = digits, error = null)
        if (digits.length < PIN_LENGTH) return
        when (_state.value.step) {
            PinStep.Check -> when {
                // A wrong PIN clears the entry and stays at Check with an error.
                hash(digits) != storedHash() -> _state.value = PinState(PinStep.Check, error = R.string.pin_wrong)
                mode == PinScreenMode.CheckAndChangePin -> _state.value = PinState(PinStep.New)
                fromResume -> onBack()
                else -> navigator.navigate(StartDestination.Main)
            }
            PinStep.New -> {
                newPin = digits
                _state.value = PinState(PinStep.Repeat)
            }
            // On a mismatch the flow goes back to New rather than Repeat, so both entries must be
            // typed again.
            PinStep.Repeat -> if (digits != newPin) {
                _state.value = PinState(PinStep.New, error = R.string.pin_mismatch)
            } else {
                KeyValueStorage.put(PIN_KEY, hash(digits))
                // CreatePin ends in main; the other modes return to the caller through onBack.
                if (mode == PinScreenMode.CreatePin) navigator.navigate(StartDestination.Main) else onBack()
            }
        }
    }

    private fun storedHash() = KeyValueStorage.values[PIN_KEY] as? String

    companion object {
        const val PIN_LENGTH = 4
        const val PIN_KEY = "pin_hash"

        /**
         * Gives the hex form of the SHA-256 of the PIN's bytes: two lowercase digits per byte, so
         * always 64 characters.
         */
        fun hash(pin: String): String =
            MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
