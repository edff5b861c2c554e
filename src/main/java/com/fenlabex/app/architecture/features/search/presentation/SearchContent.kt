/*
 * Draws the search screen from a SearchHolder. The holder's query, tab and result are Compose
 * state, so typing and tab taps redraw the screen. The query field and tab row always show. Below
 * them, the shown tab picks between sport rows and casino rows, and each row's tap goes back to
 * the holder. Casino rows also use the CasinoViewModel's handler to open games and categories.
 */
package com.fenlabex.app.architecture.features.search.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction.OpenCategory
import com.fenlabex.app.architecture.features.casino.presentation.CasinoViewModel
import com.fenlabex.app.architecture.features.casino.presentation.GameItem
import com.fenlabex.app.architecture.features.casino.presentation.categories.toDomain
import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab
import fh.SearchHolder
import org.koin.androidx.compose.koinViewModel
import ui.SettingsRow
import unnamed.CasinoType
import unnamed.EventRow
import unnamed.SectionTitle
import unnamed.SportPage

/**
 * The query field, the Sport and Casino tabs, then what the shown tab found, each opening its screen:
 * the sports, leagues and events, or the casino's games, categories and providers; "nothing found" for none.
 */
@Composable
fun SearchContent(holder: SearchHolder) {
    val result = holder.result.value
    // The tab to draw comes from the holder, not straight from holder.tab.
    val shown = holder.shownTab()
    SportPage(stringResource(R.string.sport_search), 0.dp) {
        OutlinedTextField(
            holder.query.value, holder::onQuery, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(stringResource(R.string.sport_search_hint)) }, singleLine = true
        )
        Row {
            // The tab buttons write holder.tab directly; the shown tab is in bold.
            mapOf(DefaultSearchResultTab.SPORT to R.string.search_tab_sport, DefaultSearchResultTab.CASINO to R.string.casino).forEach { (tab, label) ->
                TextButton({ holder.tab.value = tab }) { Text(stringResource(label), fontWeight = if (tab == shown) FontWeight.Bold else FontWeight.Normal) }
            }
        }
        // "Nothing found" appears only once a result exists and the shown tab's count is zero. No
        // result at all shows no message.
        if (result != null && (if (shown == DefaultSearchResultTab.CASINO) result.casinoCount else result.sportCount) == 0) {
            SectionTitle(stringResource(R.string.sport_nothing_found))
        }
        // The sport branch draws the sports, leagues and events in that order. Each header appears
        // only when its list is non-empty.
        if (shown == DefaultSearchResultTab.CASINO) CasinoResults(holder) else {
            if (!result?.sports.isNullOrEmpty()) SectionTitle(stringResource(R.string.bottom_bar_tab_prematch))
            result?.sports.orEmpty().forEach { SettingsRow(it.name) { holder.openSport(it) } }
            if (!result?.leagues.isNullOrEmpty()) SectionTitle(stringResource(R.string.sport_leagues))
            result?.leagues.orEmpty().forEach { SettingsRow(it.name) { holder.openLeague(it) } }
            if (!result?.events.isNullOrEmpty()) SectionTitle(stringResource(R.string.sport_events))
            result?.events.orEmpty().forEach { EventRow(it) { holder.openEvent(it) } }
        }
    }
}

/** The casino's games as its game lists show them, then the categories and providers, each opening its games. */
@Composable
private fun CasinoResults(holder: SearchHolder) {
    // Nothing is drawn before a result exists.
    val result = holder.result.value ?: return
    val casino = koinViewModel<CasinoViewModel>()
    if (result.games.isNotEmpty()) SectionTitle(stringResource(R.string.search_games))
    // Games reuse the casino list's item, tagged "search", with the casino view model handling
    // their actions.
    result.games.forEach { GameItem(it, "search", casino, casino::handleAction) }
    if (result.casino.casinoCategories.isNotEmpty()) SectionTitle(stringResource(R.string.search_categories))
    result.casino.casinoCategories.forEach { category ->
        val type = if (category.hasLive) CasinoType.LIVE_CASINO else CasinoType.SLOTS
        SettingsRow(category.title) { casino.handleAction(OpenCategory(type, category.toDomain())) }
    }
    if (result.casino.providers.isNotEmpty()) SectionTitle(stringResource(R.string.casino_providers))
    // Providers open through the holder, which is given the casino's action handler.
    result.casino.providers.forEach { SettingsRow(it.title) { holder.openProvider(it, casino::handleAction) } }
}
