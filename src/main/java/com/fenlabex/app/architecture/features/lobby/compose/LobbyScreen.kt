/*
 * Draws the Lobby from LobbyViewModel's state flow: a loading line while the request runs, then
 * one card per banner with its title, text and a row of buttons. Cards appear only when the state
 * is enabled, which the view model sets only when the server returned at least one banner. A
 * button tap opens nothing here. It sends an OpenLink action with the hosting activity and the
 * link to onAction, and the view model's onAction decides where the link goes.
 */
package com.fenlabex.app.architecture.features.lobby.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlabex.app.R
import com.fenlabex.network.model.response.bannerPlaceholder.LobbyBannerPlaceholderButtonType
import org.koin.compose.koinInject
import unnamed.ThemeProvider

/** The Lobby: each banner's title, text and buttons; a button opens its link. */
@Composable
fun LobbyScreen(onAction: (LobbyAction) -> Unit, paddingTop: Dp, viewModel: LobbyViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    // The screen must be hosted in a ComponentActivity, because OpenLink carries the activity that
    // the link is opened from.
    val activity = LocalContext.current as ComponentActivity
    // Colours come from the theme provider's current theme on each composition, not from an outer
    // MaterialTheme.
    MaterialTheme(colors = koinInject<ThemeProvider>().currentTheme().colors()) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(top = paddingTop).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The starting state uses LobbyInfinityBannerState's defaults. The view model
                // replaces it with loading set to false on both success and failure, so this line
                // disappears after the request.
                if (state.loading) Text(stringResource(R.string.lobby_loading))
                // Null data or a null banner list both give no cards.
                if (state.enabled) state.data?.banners.orEmpty().forEach { banner ->
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            banner.title?.let { Text(it, style = MaterialTheme.typography.h6) }
                            banner.text?.let { Text(it) }
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // A null button list leaves the row empty.
                                banner.buttons.orEmpty().forEach { button ->
                                    val onClick = { onAction(LobbyAction.OpenLink(activity, button.link)) }
                                    // Only a type equal to the primary type's value gets a filled
                                    // Button. Every other type, including unknown ones, falls back
                                    // to an outlined button with the same onClick.
                                    if (button.type == LobbyBannerPlaceholderButtonType.BANNER_BUTTON_TYPE_PRIMARY.value) Button(onClick) { Text(button.text) }
                                    else OutlinedButton(onClick) { Text(button.text) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
