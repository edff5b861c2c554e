package com.fenlabex.app.architecture.features.lobby.compose

import androidx.activity.ComponentActivity

/** What the Lobby tells its view model. */
sealed interface LobbyAction {
    /** A banner's button was clicked: its link, opened from the activity showing the Lobby. */
    data class OpenLink(val activity: ComponentActivity, val link: String) : LobbyAction
}
