/*
 * Shows the games of one category in a two-column grid, narrowed to one provider when one is
 * chosen, and offers a button to the providers list. Only SlotsLiveGridData carries what this
 * screen needs. Any other value, or null, loads nothing, leaves the title empty and shows whatever
 * games State already holds.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.base

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.casino.presentation.CasinoPage
import com.fenlabex.app.architecture.features.casino.presentation.GameItem
import com.fenlabex.app.architecture.features.casino.presentation.casinoViewModel
import com.fenlabex.feature.casino.presentation.category.GridGamesData

/** A category's games in a grid, those of one provider when one is chosen; the top bar opens the providers. */
@Composable
fun Category(modifier: Modifier, gridGamesData: GridGamesData?, topBarListener: (CasinoAction) -> Unit) {
    val viewModel = casinoViewModel()
    val state by viewModel.state.collectAsState()
    val data = gridGamesData as? GridGamesData.SlotsLiveGridData
    // Keyed on the data object, so a different category or provider causes a refetch.
    LaunchedEffect(data) { data?.let { viewModel.showGames(it.casinoType, it.category.id, it.selectedProvider?.id) } }
    // An empty category name is left out. A name "" with provider "X" gives "X", and a name "Top"
    // with provider "X" gives "Top · X".
    val title = listOfNotNull(data?.category?.name?.ifEmpty { null }, data?.selectedProvider?.title).joinToString(" · ")
    CasinoPage(title, modifier, topBarListener, back = true, actions = {
        if (data != null) TextButton({ topBarListener(CasinoAction.OpenProviders(data.casinoType, data.category, data.selectedProvider?.id?.toInt() ?: 0)) }) {
            Text(stringResource(R.string.casino_providers))
        }
    }) {
        LazyVerticalGrid(GridCells.Fixed(2)) { items(state.games) { GameItem(it, data?.category?.name.orEmpty(), viewModel, topBarListener) } }
    }
}
