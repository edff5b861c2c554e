package com.fenlabex.app.architecture.features.search.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import fh.SearchHolder
import ui.SettingsRow
import unnamed.EventRow
import unnamed.SectionTitle
import unnamed.SportPage

/** The query field, then the sports, leagues and events found, each opening its screen; "nothing found" for none. */
@Composable
fun SearchContent(holder: SearchHolder) {
    val result = holder.result.value
    SportPage(stringResource(R.string.sport_search), 0.dp) {
        OutlinedTextField(
            holder.query.value, holder::onQuery, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.sport_search_hint)) }, singleLine = true
        )
        if (result?.isEmpty() == true) SectionTitle(stringResource(R.string.sport_nothing_found))
        if (!result?.sports.isNullOrEmpty()) SectionTitle(stringResource(R.string.bottom_bar_tab_prematch))
        result?.sports.orEmpty().forEach { SettingsRow(it.name) { holder.openSport(it) } }
        if (!result?.leagues.isNullOrEmpty()) SectionTitle(stringResource(R.string.sport_leagues))
        result?.leagues.orEmpty().forEach { SettingsRow(it.name) { holder.openLeague(it) } }
        if (!result?.events.isNullOrEmpty()) SectionTitle(stringResource(R.string.sport_events))
        result?.events.orEmpty().forEach { EventRow(it) { holder.openEvent(it) } }
    }
}
