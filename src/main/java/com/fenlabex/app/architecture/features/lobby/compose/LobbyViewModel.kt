/*
 * Fetches the Lobby banners once, on creation, and exposes the result as a read-only state flow.
 * LobbyScreen renders that flow and sends button taps back through onAction, which routes each
 * link either to the browser or to Home's view model.
 */
package com.fenlabex.app.architecture.features.lobby.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.network.model.response.bannerPlaceholder.LobbyInfinityBannerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import ui.openUrl
import unnamed.DeeplinkReceived
import unnamed.HomeApi
import unnamed.HomeViewModel

/** The Lobby's banners from the backend, and where their buttons lead. */
class LobbyViewModel : ViewModel(), KoinComponent {
    private val api: HomeApi by inject()

    private val mutableState = MutableStateFlow(LobbyInfinityBannerState())
    val state: StateFlow<LobbyInfinityBannerState> = mutableState

    init {
        viewModelScope.launch {
            // Success marks the state enabled only when the banner list is non-empty, so an empty
            // response shows no cards. A failure is logged and leaves a plain state with loading
            // off.
            mutableState.value = runCatching { api.getLobbyBanners().let { LobbyInfinityBannerState(enabled = it.banners.isNotEmpty(), data = it, loading = false) } }
                .onFailure { Timber.d(it) }.getOrElse { LobbyInfinityBannerState(loading = false) }
        }
    }

    /** A web link opens in the browser; any other link goes to Home's deep-link handling. */
    fun onAction(action: LobbyAction) {
        when (action) {
            is LobbyAction.OpenLink ->
                if (action.link.startsWith("http")) action.activity.openUrl(action.link)
                else action.activity.getViewModel<HomeViewModel>().onEvent(DeeplinkReceived(action.link))
        }
    }
}
