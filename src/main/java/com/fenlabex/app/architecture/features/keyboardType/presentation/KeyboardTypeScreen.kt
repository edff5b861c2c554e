package com.fenlabex.app.architecture.features.keyboardType.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
import keyboard.KeyboardTypeStateHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.SettingsPage
import ui.SettingsRow
import settings.BetInputSettings
import settings.StakeKeyboard
import unnamed.LobbyScreen
import unnamed.MessageBus
import unnamed.NavigateBack

/** The keyboard for stakes, kept on this device; after a choice Settings gets back its screen, and registration's step goes on to the Lobby. */
class KeyboardTypeViewModel : ViewModel(), KoinComponent {
    private val settings = get<BetInputSettings>()
    val keyboard: StakeKeyboard get() = settings.keyboard

    fun choose(keyboard: StakeKeyboard, afterReg: Boolean, fromSettings: Boolean) {
        settings.keyboard = keyboard
        when {
            fromSettings -> get<MessageBus>().post(NavigateBack)
            afterReg -> get<MessageBus>().post(LobbyScreen)
        }
    }
}

/** The two keyboards, the one in use marked; after registration a line says what the choice is for. */
@Composable
fun KeyboardTypeScreen(state: KeyboardTypeStateHolder, padding: Dp, afterReg: Boolean, fromSettings: Boolean) {
    SettingsPage(stringResource(R.string.keyboard_title), padding) {
        if (afterReg) Text(stringResource(R.string.keyboard_after_registration), Modifier.padding(16.dp))
        val names = stringArrayResource(R.array.stake_keyboards)
        StakeKeyboard.entries.forEach { SettingsRow(names[it.ordinal], it == state.selected.value) { state.choose(it, afterReg, fromSettings) } }
    }
}
