/*
 * Draws the settings list from a StateContent. Each row shows a setting's current value where it
 * has one. Every tap passes a destination to state.onAction. The odds format is collected from a
 * flow and the main currency from a state, so both rows update on their own when those values
 * change.
 */
package com.fenlabex.app.architecture.features.settings.presentation

import Ag.StateContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.fenlabex.app.R
import ui.SettingsPage
import ui.SettingsRow
import unnamed.AboutScreen
import unnamed.CurrenciesScreen
import unnamed.FastSumScreen
import unnamed.KeyboardScreen
import unnamed.LanguagesScreen
import unnamed.OddsFormat
import unnamed.OddsFormatScreen

/** Settings: one row per setting with its current value; a row opens the screen that changes it. */
@Composable
fun Settings(state: StateContent, topPadding: Dp) {
    // DECIMAL shows until the flow emits its first value.
    val oddsFormat by state.oddsFormat.collectAsState(OddsFormat.DECIMAL)
    val currency by state.mainCurrency
    SettingsPage(stringResource(R.string.settings_title), topPadding) {
        // The names array is indexed by the enum's ordinal, so the array has to list the formats
        // in enum order.
        val odds = stringArrayResource(R.array.odds_formats)[oddsFormat.ordinal]
        SettingsRow(stringResource(R.string.settings_odds_format, odds)) { state.onAction(OddsFormatScreen) }
        // The language is named in itself; for example, a German locale shows "Deutsch".
        SettingsRow(stringResource(R.string.settings_language, state.language.getDisplayLanguage(state.language))) { state.onAction(LanguagesScreen) }
        SettingsRow(stringResource(R.string.settings_currency, currency)) { state.onAction(CurrenciesScreen(false)) }
        SettingsRow(stringResource(R.string.fast_sum_title)) { state.onAction(FastSumScreen) }
        val keyboard = stringArrayResource(R.array.stake_keyboards)[state.keyboard.ordinal]
        SettingsRow(stringResource(R.string.settings_keyboard, keyboard)) { state.onAction(KeyboardScreen(afterReg = false, fromSettings = true)) }
        // changePin() is called at tap time to get the destination.
        SettingsRow(stringResource(R.string.settings_change_pin)) { state.onAction(state.changePin()) }
        SettingsRow(stringResource(R.string.about_title)) { state.onAction(AboutScreen) }
    }
}
