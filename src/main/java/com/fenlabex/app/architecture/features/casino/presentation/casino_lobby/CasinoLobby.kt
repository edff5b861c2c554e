/*
 * Draws the casino lobby: the type tabs, the search, favourites and providers buttons, and one
 * titled block of games for each lobby category. The lobby is fetched only when State holds none,
 * so coming back to a view model that already has rows skips the call. A tab tap sends SelectType,
 * which handleAction answers by clearing the rows and loading the new type's lobby. Category
 * titles and game cards send their actions to listener.
 */
package com.fenlabex.app.architecture.features.casino.presentation.casino_lobby

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction.*
import com.fenlabex.app.architecture.features.casino.presentation.CasinoPage
import com.fenlabex.app.architecture.features.casino.presentation.GameItem
import com.fenlabex.app.architecture.features.casino.presentation.casinoViewModel
import com.fenlabex.app.architecture.features.casino.presentation.label
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import unnamed.CasinoType

/** The lobby's category rows and games: their actions go to the screen's handler. */
fun homeItemsListener(onAction: (Any) -> Unit): (CasinoAction) -> Unit = onAction

/** The casino lobby: the casino types as tabs and, for the chosen one, its categories with their first games. */
@Composable
fun CasinoLobby(modifier: Modifier, topBarListener: (CasinoAction) -> Unit, tabsListener: (CasinoAction) -> Unit, listener: (CasinoAction) -> Unit) {
    val viewModel = casinoViewModel()
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, so it runs once each time the lobby enters composition. The emptiness check
    // sees the state as it is at that moment.
    LaunchedEffect(Unit) { if (state.lobby.isEmpty()) viewModel.showLobby(state.type) }
    CasinoPage(stringResource(R.string.casino), modifier, topBarListener, back = false, actions = {
        TextButton({ topBarListener(OpenSearch) }) { Text(stringResource(R.string.casino_search)) }
        TextButton({ topBarListener(OpenFavourites) }) { Text(stringResource(R.string.casino_favourites)) }
        TextButton({ topBarListener(OpenProviders(state.type, null, 0)) }) { Text(stringResource(R.string.casino_providers)) }
    }) {
        Row {
            // One tab per CasinoType entry, with the current type in bold.
            CasinoType.entries.forEach { type ->
                TextButton({ tabsListener(SelectType(type)) }) { Text(type.label(), fontWeight = if (type == state.type) FontWeight.Bold else FontWeight.Normal) }
            }
        }
        // Shown above the rows while loading is true. Rows already loaded stay visible below it.
        if (state.loading) Text(stringResource(R.string.lobby_loading), Modifier.padding(16.dp))
        Column(Modifier.verticalScroll(rememberScrollState())) {
            state.lobby.forEach { category ->
                val domain = CasinoCategoriesDomainData(id = category.categoryId.toLongOrNull(), name = category.categoryName)
                Text(category.categoryName, style = MaterialTheme.typography.h6,
                    modifier = Modifier.fillMaxWidth().clickable { listener(OpenCategory(state.type, domain)) }.padding(12.dp))
                // The category name also serves as the category string for games started from this
                // block.
                category.games.forEach { GameItem(it, category.categoryName, viewModel, listener) }
            }
        }
    }
}
