package keyboard

import androidx.compose.runtime.mutableStateOf
import com.fenlabex.app.architecture.features.keyboardType.presentation.KeyboardTypeViewModel
import settings.StakeKeyboard

/** The keyboard screen's state: the keyboard marked, moved by a choice. */
class KeyboardTypeStateHolder(private val viewModel: KeyboardTypeViewModel) {
    val selected = mutableStateOf(viewModel.keyboard)

    fun choose(keyboard: StakeKeyboard, afterReg: Boolean, fromSettings: Boolean) {
        selected.value = keyboard
        viewModel.choose(keyboard, afterReg, fromSettings)
    }
}
