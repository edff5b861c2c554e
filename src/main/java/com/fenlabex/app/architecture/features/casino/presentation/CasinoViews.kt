/*
 * Holds the pieces that the casino screens share: a hookup that gets the Koin view model and hands
 * its action handler to ScreenState, a page frame with a top bar, a game card, and the favourites
 * list used from Home. A screen calls casinoViewModel, collects its state and wraps its content in
 * CasinoPage. Each GameItem sends StartGame, ShowSimilar or ToggleFavourite to the onAction it is
 * given, and reads the favourites straight from the view model to draw its star.
 */
package com.fenlabex.app.architecture.features.casino.presentation

import Gc.ScreenState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction.*
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.network.model.response.casino.CasinoGame
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import unnamed.CasinoType
import unnamed.ThemeProvider

/** The screen's casino view model, set to take the actions its fragment's ScreenState receives. */
@Composable
fun casinoViewModel(): CasinoViewModel {
    val viewModel = koinViewModel<CasinoViewModel>()
    val screen = koinViewModel<ScreenState>()
    // remember keyed on both objects makes the registration run once per pair rather than on every
    // recomposition. A new ScreenState or a new view model registers again.
    remember(screen, viewModel) { screen.handleActionsWith(viewModel::handleAction) }
    return viewModel
}

/**
 * Every type other than LIVE_CASINO, SLOTS included, gets the slots label.
 */
@Composable
fun CasinoType.label(): String = stringResource(if (this == CasinoType.LIVE_CASINO) R.string.casino_type_live else R.string.casino_type_slots)

/** A casino screen: its top bar (back when [back], the title, then the [actions]) over its content. */
@Composable
fun CasinoPage(
    title: String,
    modifier: Modifier,
    onAction: (CasinoAction) -> Unit,
    back: Boolean,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // The theme colors are looked up while the page composes, so each casino page takes the app's
    // current theme.
    MaterialTheme(colors = koinInject<ThemeProvider>().currentTheme().colors()) {
        Surface(modifier, color = MaterialTheme.colors.background) {
            Column {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The Back action reaches handleAction, which posts NavigateBack.
                    if (back) TextButton({ onAction(Back) }) { Text(stringResource(R.string.casino_back)) }
                    Text(title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(8.dp))
                }
                // The actions row is laid out below the title row even when it has no buttons.
                Row(Modifier.padding(horizontal = 8.dp), content = actions)
                content()
            }
        }
    }
}

/** A game: its name, provider and RTP; a tap starts it, its controls show similar games and star it. */
@Composable
fun GameItem(game: CasinoGame, category: String, viewModel: CasinoViewModel, onAction: (CasinoAction) -> Unit, similar: Boolean = true) {
    // The cast requires the card to be shown inside HomeActivity, because StartGame and
    // ShowSimilar hand that activity on.
    val activity = LocalContext.current as HomeActivity
    // Collected here so the star redraws as soon as the favourites list changes.
    val favourites by viewModel.favourites.games.collectAsState()
    Card(Modifier.fillMaxWidth().padding(4.dp).clickable { onAction(StartGame(activity, game, category)) }) {
        Column(Modifier.padding(8.dp)) {
            Text(game.name, style = MaterialTheme.typography.subtitle1)
            // Empty parts are dropped. A provider name with an empty RTP text shows just the name,
            // with no separator.
            Text(listOf(game.producer.name, game.rtp.text).filter { it.isNotEmpty() }.joinToString(" · "), style = MaterialTheme.typography.caption)
            Row {
                if (similar) TextButton({ onAction(ShowSimilar(activity, game)) }) { Text(stringResource(R.string.casino_similar)) }
                // A game counts as a favourite when any stored favourite has the same id, even if
                // it is a different object.
                if (viewModel.isSignedIn) TextButton({ onAction(ToggleFavourite(game)) }) { Text(if (favourites.any { it.id == game.id }) "★" else "☆") }
            }
        }
    }
}

/**
 * The casino mode of Home's favourites: the user's favourite games, or, where the casino is blocked
 * for the user, a notice that it is not available here.
 */
@Composable
fun CasinoFavouriteGames(isCasinoBlockedByIp: Boolean, modifier: Modifier = Modifier) {
    // Taken from Koin directly, not through casinoViewModel, so nothing is registered with
    // ScreenState. Its cards still send their actions to handleAction.
    val viewModel = koinViewModel<CasinoViewModel>()
    val games by viewModel.favourites.games.collectAsState()
    if (isCasinoBlockedByIp) Text(stringResource(R.string.casino_not_available), modifier.padding(16.dp))
    else Column(modifier) { games.forEach { GameItem(it, "favourites", viewModel, viewModel::handleAction) } }
}
