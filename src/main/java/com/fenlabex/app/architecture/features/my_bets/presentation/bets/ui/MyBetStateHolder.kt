/*
 * Keeps the user's placed bets and a loading flag in Compose state for MyBetsContent. Bets reload
 * when the screen first appears, on pull-to-refresh through RefreshBets, and on every bet-refresh
 * emission after the first. Row taps arrive as events. A multi bet is converted to MultiBetsUi and
 * posted to the message bus as its screen, and a share request posts the bet's share screen.
 */
package com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui

import Gc.ScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import betshare.BetShareConfig
import com.fenlabex.app.architecture.features.betslip.domain.MULTI
import com.fenlabex.app.architecture.features.betslip.presentation.money
import com.fenlabex.core.domain.model.ImageNameWithType
import com.fenlabex.my_bets.myBet.presentation.model.MultiBetsUi
import com.fenlabex.mybets.mybet.domain.models.BaseEventInfo
import com.fenlabex.mybets.mybet.domain.models.EventNavigationType
import com.fenlabex.mybets.mybet.domain.models.MyBetsConditions
import com.fenlabex.mybets.mybet.domain.models.MyBetsMultibetDomain
import com.fenlabex.network.model.response.events.EventStatus
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ChannelRegistry
import timber.log.Timber
import unnamed.BetApi
import unnamed.BetShareScreen
import unnamed.MessageBus
import unnamed.MultiBetScreen
import unnamed.PlacedBet

/** Pulls My bets again. */
data object RefreshBets

/** The user's bets from the server; a multi opens with its legs, a bet's share opens its share code. */
class MyBetStateHolder(private val api: BetApi, private val messageBus: MessageBus, channels: ChannelRegistry) : ScreenState() {
    val bets = mutableStateOf<List<PlacedBet>>(emptyList())
    val loading = mutableStateOf(false)

    /**
     * drop(1) ignores the channel's first emission, so only later ones trigger a reload; the
     * screen starts the first load itself.
     */
    init {
        // A push about the user's bets asks for them again.
        channels.betRefreshes.drop(1).onEach { load() }.launchIn(viewModelScope)
    }

    /**
     * loading wraps the request, so the refresh indicator shows while it runs. On failure the old
     * list stays and the error is only logged.
     */
    fun load() = viewModelScope.launch {
        loading.value = true
        runCatching { api.getBets() }.onSuccess { bets.value = it }.onFailure { Timber.w(it) }
        loading.value = false
    }

    override fun onEvent(event: Any) {
        // A tap on a single bet does nothing here; only a MULTI bet opens a screen.
        when (event) {
            RefreshBets -> load()
            is PlacedBet -> if (event.type == MULTI) messageBus.post(MultiBetScreen(event.toMultiBetsUi()))
            is BetShareConfig -> messageBus.post(BetShareScreen(event.betId))
        }
    }
}

/** A multi bet as its screen shows it: stake, odds, status, win, and each leg with its status. */
fun PlacedBet.toMultiBetsUi() = MultiBetsUi(
    id, legs.firstOrNull()?.eventType ?: 0, createdAt, legs.joinToString { it.teams }, emptyList(), legs.map { it.status.ordinal }, status, null,
    money(amount), money(win ?: possibleWin), money(odds), currency, null,
    legs.map {
        // Each leg becomes one row with "market: outcome" text, odds formatted by money and an
        // undefined event status. The statuses list above holds each leg's status ordinal, which
        // MultiBetContent uses to pick status names and colours.
        MyBetsMultibetDomain("", it.status, it.teams, "${it.market}: ${it.outcome}", money(it.odds), BaseEventInfo(it.eventType, it.eventId, EventStatus.UNDEFINED),
            null, id, MyBetsConditions.MyBetItemConditions(), ImageNameWithType("", true), EventNavigationType.None)
    },
    null, emptyList(), MyBetsConditions.MultiBetConditions(isBetBuilder = false, isFreeBet = false, isBetMaker = false, isShareable = true)
)
