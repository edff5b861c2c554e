/*
 * Shows an outright league from FullLeagueViewModel: each outright item with its markets and
 * outcome buttons. It asks for a load whenever leagueArgs changes and shows a loading title until
 * relations arrive. It then resolves market order, market names and competitor names through the
 * relations' lookups by item and id. Each outcome becomes a CouponOutcome, which is handed to
 * OutcomeButton with its odds and whether it can be bet on.
 */
package com.fenlabex.app.architecture.features.fullLeague.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlabex.app.R
import com.fenlabex.coupon.domain.data.CouponOutcome
import league.LeagueArgs
import unnamed.OutcomeButton
import unnamed.OutcomeStatus
import unnamed.SectionTitle
import unnamed.SportPage

/** The league's outrights, each with its markets (in their order) and every outcome's competitor and odds. */
@Composable
fun BetContent(paddingTop: Dp, leagueArgs: LeagueArgs, onAction: (FullLeagueAction) -> Unit, viewModel: FullLeagueViewModel = viewModel()) {
    // Keyed on leagueArgs, so an equal args value does not reload on recomposition.
    LaunchedEffect(leagueArgs) { onAction(FullLeagueAction.Load(leagueArgs)) }
    val data = viewModel.league.value
    SportPage(leagueArgs.leagueName.orEmpty(), paddingTop) {
        // Missing relations count as still loading, even when items are present.
        val relations = data?.relations ?: return@SportPage SectionTitle(stringResource(R.string.sport_loading))
        data.items.orEmpty().forEach { item ->
            SectionTitle(item.name.orEmpty())
            val order = relations.getMarketOrderByOutrightId(item.id).orEmpty()
            // Markets are sorted by the position of their id in the outright's order list. An id
            // absent from that list gets index -1 and so comes first: with order [7, 3] and
            // markets 3, 9, 7, the result is 9, 7, 3.
            relations.getOddsByTypeAndId(item.type, item.id).orEmpty().sortedBy { order.indexOf(it.id) }.forEach { market ->
                SectionTitle(relations.getVariantNameById(market.id).orEmpty())
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // outcomeType is the enum's ordinal, so reordering that enum changes the value
                    // stored in the coupon. Boosted odds and bet builder are always off for
                    // outrights.
                    market.outcomes.orEmpty().forEach { outcome ->
                        val coupon = CouponOutcome(
                            outcomeId = outcome.id, marketId = market.id, eventId = item.id, eventType = item.type,
                            rawSpecifiers = market.specifiers.value, outcomeType = outcome.type.ordinal, oddAmount = outcome.odds,
                            boostedOddAmount = null, isBetBuilder = false
                        )
                        // The competitor is looked up by the outcome's id, and an unknown id shows
                        // an empty label. Only ACTIVE outcomes are enabled.
                        val competitor = relations.getCompetitorNameById(outcome.id).orEmpty()
                        OutcomeButton(competitor, outcome.odds, outcome.outcomeStatus == OutcomeStatus.ACTIVE, coupon, Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}
