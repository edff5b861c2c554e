/*
 * Draws My bets and the multi-bet screen. MyBetsContent asks the holder to load on first
 * composition and puts the bet lists inside a view-based swipe-refresh layout. A pull sends
 * RefreshBets through onEvent, and the spinner follows the holder's loading flag. BetLists splits
 * one bet list across two pager pages by status, and each BetRow sends either the bet or a share
 * config as an event. MultiBetContent shows a MultiBetsUi and draws each leg's status as a
 * coloured label picked by the status ordinal.
 */
package com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import betshare.BetShareConfig
import com.fenlabex.app.R
import com.fenlabex.app.architecture.core.view.customViews.MultibetStatusView
import com.fenlabex.app.architecture.core.view.utils.OnlyVerticalSwipeRefreshLayout
import com.fenlabex.app.architecture.features.betslip.domain.MULTI
import com.fenlabex.app.architecture.features.betslip.presentation.money
import com.fenlabex.my_bets.myBet.presentation.model.MultiBetsUi
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ui.Page
import ui.Themed
import unnamed.BetStatus
import unnamed.PlacedBet

/**
 * My bets: the open and the settled bets, side by side (a sideways swipe or a tab switches), each
 * with its selections, stake, odds, status and win; a pull down loads them again.
 */
@Composable
fun MyBetsContent(onEvent: (Any) -> Unit, statusBarHeight: Dp) = Themed {
    // koinViewModel scopes the holder to the current view model store owner, so the bets survive
    // recomposition.
    val holder: MyBetStateHolder = koinViewModel()
    // Keyed on Unit, this load runs once when the content enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { holder.load() }
    Column(Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary)).padding(top = statusBarHeight).padding(16.dp)) {
        Text(stringResource(R.string.my_bets_title), style = MaterialTheme.typography.h5)
        // The factory creates the refresh layout once. The update block runs on recomposition and
        // copies loading into isRefreshing, which hides the spinner when a load ends.
        AndroidView({ context ->
            OnlyVerticalSwipeRefreshLayout(context, null).apply {
                // The pull only emits RefreshBets through onEvent; MyBetStateHolder.onEvent turns
                // that event into a load.
                setOnRefreshListener { onEvent(RefreshBets) }
                // A nested ComposeView lets the view-based refresh layout hold the Compose lists,
                // and it fills the layout in both directions.
                addView(ComposeView(context).apply { setContent { BetLists(holder, onEvent) } }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }, Modifier.fillMaxSize()) { it.isRefreshing = holder.loading.value }
    }
}

@Composable
private fun BetLists(holder: MyBetStateHolder, onEvent: (Any) -> Unit) = Themed {
    // Two pages: 0 for open bets and 1 for settled ones.
    val pager = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    Column {
        Row {
            // Each label's index is the page it scrolls to, so the labels must stay in page order.
            listOf(R.string.my_bets_open, R.string.my_bets_settled).forEachIndexed { page, label ->
                TextButton({ scope.launch { pager.scrollToPage(page) } }) { Text(stringResource(label)) }
            }
        }
        HorizontalPager(pager, Modifier.fillMaxSize()) { page ->
            val shown = holder.bets.value.filter { (it.status == BetStatus.PENDING) == (page == 0) }
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                if (shown.isEmpty()) Text(stringResource(R.string.my_bets_none))
                shown.forEach { BetRow(it, onEvent) }
            }
        }
    }
}

/** A bet: its selections, its kind, stake and odds, its status and win; a tap on a multi opens it. */
@Composable
private fun BetRow(bet: PlacedBet, onEvent: (Any) -> Unit) {
    // The whole row sends the bet on tap; the holder opens a screen only for multis.
    Column(Modifier.fillMaxWidth().clickable { onEvent(bet) }.padding(vertical = 8.dp)) {
        bet.legs.forEach { Text("${it.teams} · ${it.market}: ${it.outcome}") }
        // The row's string template is filled in this order: the kind, the formatted stake, the
        // currency and the formatted odds.
        Text(stringResource(R.string.my_bets_row, stringResource(if (bet.type == MULTI) R.string.bet_multi else R.string.bet_single), money(bet.amount), bet.currency, money(bet.odds)))
        // The status name is taken from bet_statuses by the status's ordinal, so the array must
        // list names in the enum's order. The amount shown is the actual win, or the possible win
        // while win is null.
        Text(stringResource(R.string.my_bets_win, stringArrayResource(R.array.bet_statuses)[bet.status.ordinal], money(bet.win ?: bet.possibleWin), bet.currency))
        // Sends a BetShareConfig with the bet's id; the holder posts the share screen for it.
        TextButton({ onEvent(BetShareConfig(bet.id)) }) { Text(stringResource(R.string.bet_share)) }
    }
    Divider()
}

/**
 * Label background colours, indexed by the same status ordinal as bet_statuses. toInt keeps each
 * Long's ARGB bits as an Android colour int.
 */
private val statusColors = listOf(0xFF607D8B, 0xFF2E7D32, 0xFFC62828, 0xFF1565C0, 0xFF6A1B9A).map { it.toInt() }

/** A multi bet: its date, stake, odds, status and win, its legs' statuses, and each leg. */
@Composable
fun MultiBetContent(statusBarHeight: Dp, onEvent: (Any) -> Unit, data: MultiBetsUi?) = Page(stringResource(R.string.multi_bet_title), statusBarHeight) {
    // With null data only the page title shows.
    data ?: return@Page
    val statuses = stringArrayResource(R.array.bet_statuses)
    Text(data.dateText.orEmpty())
    Text(stringResource(R.string.my_bets_row, stringResource(R.string.bet_multi), data.betText, data.currencyCode, data.textCoefficient))
    Text(stringResource(R.string.my_bets_win, data.multiBetStatus?.let { statuses[it.ordinal] }.orEmpty(), data.possibleWinText, data.currencyCode))
    // The factory creates the status view once. Each update clears it and adds one label per leg
    // status, so labels never pile up.
    AndroidView({ MultibetStatusView(it, null) }) { view ->
        view.removeAllViews()
        data.statuses.orEmpty().forEach {
            view.addView(TextView(view.context).apply {
                text = statuses[it]
                setTextColor(Color.WHITE)
                setBackgroundColor(statusColors[it])
                // View.setPadding takes pixels, not dp.
                setPadding(16, 8, 16, 8)
            })
        }
    }
    // Each leg is listed as teams, market and its coefficient.
    data.multiBets.forEach { Text("${it.teamsText} · ${it.marketText} @ ${it.eventCoefficient}") }
}
