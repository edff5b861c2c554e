/*
 * Lists the games that the view model's init block fetched for the sheet's game id, in the app's
 * current theme. Each card is built with similar = false, so no card here opens another sheet.
 * Every tap goes to onAction.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.similar_games

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.casino.presentation.CasinoViewModel
import com.fenlabex.app.architecture.features.casino.presentation.GameItem
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import unnamed.ThemeProvider

/** The games similar to the sheet's game; a game starts it. */
@Composable
fun CasinoSimilarGames(onAction: (CasinoAction) -> Unit) {
    // Taken from Koin directly rather than through casinoViewModel, so nothing is registered with
    // ScreenState and the cards' actions go only to onAction.
    val viewModel = koinViewModel<CasinoViewModel>()
    val state by viewModel.state.collectAsState()
    MaterialTheme(colors = koinInject<ThemeProvider>().currentTheme().colors()) {
        Surface(color = MaterialTheme.colors.background) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.casino_similar_games), style = MaterialTheme.typography.h6)
                state.games.forEach { GameItem(it, "similar", viewModel, onAction, similar = false) }
            }
        }
    }
}
