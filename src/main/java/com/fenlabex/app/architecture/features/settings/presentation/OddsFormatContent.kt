package com.fenlabex.app.architecture.features.settings.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsRepository
import timber.log.Timber
import ui.SettingsRow
import unnamed.OddsFormat
import unnamed.SettingsApi

/** The odds format picker's view model: the user's format, and a choice saved on the server. */
class OddsFormatViewModel(private val repository: SettingsRepository, private val api: SettingsApi) : ViewModel() {
    val oddsFormat = repository.oddsFormat

    fun choose(format: OddsFormat) = viewModelScope.launch {
        runCatching { api.saveSettings(mapOf("odds_format" to format.name)) }
            .onSuccess { repository.settingsState.value = it }.onFailure { Timber.w(it) }
    }
}

/** The picker's own view model, the one its content gets. */
internal fun OddsFormatPickerDialog.localViewModel(): OddsFormatViewModel = viewModel<OddsFormatViewModel>().value

/** The odds formats, each with how it shows odds of 2.50; the user's one is marked and a tap chooses another. */
@Composable
fun OddsFormatContent() {
    val viewModel: OddsFormatViewModel = koinViewModel()
    val current by viewModel.oddsFormat.collectAsState(OddsFormat.DECIMAL)
    val names = stringArrayResource(R.array.odds_formats)
    Column(Modifier.padding(bottom = 16.dp)) {
        Text(stringResource(R.string.odds_format_title), style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp))
        OddsFormat.entries.forEach { format ->
            SettingsRow("${names[format.ordinal]}  ${format.format(2.5)}", format == current) { viewModel.choose(format) }
        }
    }
}
