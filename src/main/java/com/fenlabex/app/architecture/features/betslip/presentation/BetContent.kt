/*
 * Builds the betslip screen in Compose, together with its stake input, place-bet button and result
 * area. BetContent creates one BetslipHolder and attaches it to the screen's ScreenState and to
 * the activity's BetslipViewModel. It then reads the slip from that view model, and the stake,
 * account, names and last result from the holder's Compose states. Controls never change state
 * themselves: each sends a BetAction through onAction, and attach registers the holder's handle as
 * the screen state's action handler. BetResult turns the holder's last error into a line of text,
 * or into a one-off dialog or navigation run from a LaunchedEffect keyed on that error.
 */
package com.fenlabex.app.architecture.features.betslip.presentation

import Gc.ScreenState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import boost.BoostInfo
import boost.BoostInfoStateHolder
import boost.EarnedBoost
import com.fenlabex.app.R
import com.fenlabex.app.architecture.core.view.customViews.ProgressButtonView
import com.fenlabex.app.architecture.features.betslip.domain.EnterBetAmountException
import com.fenlabex.app.architecture.features.betslip.domain.MULTI
import com.fenlabex.app.architecture.features.betslip.domain.MakeDepositException
import com.fenlabex.app.architecture.features.betslip.domain.SINGLE
import com.fenlabex.app.architecture.features.betslip.domain.comboBoost
import com.fenlabex.app.architecture.features.betslip.domain.coupon_status.BetRejectedException
import com.fenlabex.app.architecture.features.betslip.domain.coupon_status.CouponStatusErrorException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.AmountValidationException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.CoolingOffBanException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.LimitException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.MinTotalStakeBetException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.OtherBanException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.ResErrorException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.RiskBetException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.SuspendBanException
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.common.TextErrorException
import com.fenlabex.app.architecture.features.betslip.domain.possibleWin
import com.fenlabex.app.architecture.features.betslip.domain.totalOdds
import com.fenlabex.app.architecture.features.betslip.domain.totalStake
import com.fenlabex.app.architecture.features.betslip.presentation.share_code.ShareCodeInputDialog
import com.fenlabex.app.architecture.features.betslip.presentation.view.ComboBoostInfoSheet
import com.fenlabex.app.architecture.features.betslip.presentation.view.KeyboardView
import com.fenlabex.app.architecture.features.betslip.presentation.view.bet_limit_exceeded_dialog.BetLimitExceededDialog
import com.fenlabex.app.architecture.features.betslip.presentation.view.bet_limit_exceeded_dialog.openBetLimits
import com.fenlabex.app.architecture.features.betslip.presentation.view.risk_free_bet_error_dialog.RiskFreeBetErrorDialog
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.risk_free_bet.RiskFreeBetRulesDialog
import com.fenlabex.app.databinding.ViewProgressButtonBinding
import config.ConfigStateHolder
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.compose.koinInject
import settings.BetInputSettings
import settings.StakeKeyboard
import ui.Page
import ui.pxToDp
import unnamed.findActivity
import unnamed.oddsFormat
import java.util.Locale
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.bet_builder.OutcomeOrOddsNullException as BetBuilderOddsNull
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.multi.OutcomeOrOddsNullException as MultiOddsNull
import com.fenlabex.app.architecture.features.betslip.domain.place_bet.single.OutcomeOrOddsNullException as SingleOddsNull

/**
 * Uses the US locale so the separator is always a point whatever the device language, with exactly
 * two decimals: 3.5 gives "3.50" and 10.0 / 3 gives "3.33".
 */
fun money(amount: Double): String = String.format(Locale.US, "%.2f", amount)

/**
 * Home's betslip: the picked outcomes with their odds (a tap removes one), single or multi, the
 * stake, its fast sums, the total odds and what the bet may win, the balance and the place-bet
 * button; a share code loads a betslip.
 */
@Composable
fun BetContent(statusBarHeight: Int, onAction: (Any) -> Unit, fragment: BetFragment) {
    // The host activity supplies the activity-scoped view models and the fragment manager that the
    // sheets and dialogs below are shown with.
    val activity = fragment.requireActivity()
    val screen: ScreenState = koinViewModel()
    // remember has no keys, so the holder is built and attached once while BetContent stays in
    // composition. Without it, every recomposition would make a new holder, register another
    // action handler, clear the result and reload the account.
    val holder = remember { BetslipHolder().attach(screen, activity.getViewModel()) }
    val boostConfig = koinInject<ConfigStateHolder>()
    // The slip is null while nothing is picked; the outcomes are then empty and the type falls
    // back to SINGLE.
    val betslip = holder.betslip.uiState.collectAsState().value.betslip
    val outcomes = betslip?.outcomes.orEmpty()
    val type = betslip?.type ?: SINGLE
    val format = oddsFormat()
    // The currency stays empty until loadAccount has filled the account.
    val currency = holder.account.value?.currency.orEmpty()
    val config = boostConfig.config.collectAsState().value
    // Keyed on the outcome list, so it reruns whenever a pick is added or removed; loadNames only
    // asks the server for outcomes not yet in names, so a removal sends no request.
    LaunchedEffect(outcomes) { holder.loadNames(outcomes) }
    // The Unit key runs this once each time the screen enters composition: it loads the boost
    // config and the user's first risk-free bet.
    LaunchedEffect(Unit) {
        boostConfig.load()
        holder.loadRiskFree()
    }
    // statusBarHeight arrives in pixels and is converted to dp for Page's top inset.
    Page(stringResource(R.string.bet_title), LocalContext.current.pxToDp(statusBarHeight)) {
        if (outcomes.isEmpty()) Text(stringResource(R.string.bet_empty))
        // The single/multi switch appears only with two or more picks; with one pick the slip
        // keeps whatever type it already has.
        if (outcomes.size > 1) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(SINGLE to R.string.bet_single, MULTI to R.string.bet_multi).forEach { (kind, label) ->
                val colors = MaterialTheme.colors
                // The button of the current type gets the secondary color and the other gets
                // surface. A tap sends BetAction.Type, which copies the slip with the new type.
                Button({ onAction(BetAction.Type(kind)) }, colors = ButtonDefaults.buttonColors(if (kind == type) colors.secondary else colors.surface)) {
                    Text(stringResource(label))
                }
            }
        }
        outcomes.forEach { outcome ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The name is empty until loadNames fills it, so a row first reads " @ odds".
                // effectiveOdd is formatted in the user's odds format.
                Text("${holder.names[outcome].orEmpty()} @ ${format.format(outcome.effectiveOdd.toDouble())}", Modifier.weight(1f))
                TextButton({ onAction(BetAction.Remove(outcome)) }) { Text(stringResource(R.string.bet_remove)) }
            }
        }
        if (outcomes.isNotEmpty()) {
            // A boost exists only for multi bets. Singles get 0f, which hides the boost row and
            // leaves possibleWin unboosted.
            val boost = if (type == MULTI) comboBoost(config, outcomes) else 0f
            if (type == MULTI) Text(stringResource(R.string.bet_total_odds, format.format(totalOdds(outcomes))))
            // The percent is shown without trailing zeros: 5.0f shows "5" and 7.5f shows "7.5".
            if (boost > 0) Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.bet_boost, boost.toBigDecimal().stripTrailingZeros().toPlainString()))
                TextButton({
                    // The pick count and boost reach the sheet through the activity-scoped
                    // BoostInfoStateHolder. They are set before show, not passed as arguments.
                    activity.getViewModel<BoostInfoStateHolder>().boostInfo.value = BoostInfo(EarnedBoost(outcomes.size, boost))
                    ComboBoostInfoSheet().show(activity.supportFragmentManager, null)
                }) { Text(stringResource(R.string.bet_boost_info)) }
            }
            // The stake field or keypad, followed by the fast-sum buttons.
            StakeInput(holder, onAction)
            // Shown only when loadRiskFree found a bet. The checkbox has no handler of its own, so
            // a tap anywhere on the row toggles useRiskFree through BetAction.RiskFree.
            if (holder.riskFree.value != null) Row(Modifier.clickable { onAction(BetAction.RiskFree) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(holder.useRiskFree.value, null)
                Text(stringResource(R.string.bet_risk_free))
            }
            // stakeAmount reads text that is not a number as 0.0, so an empty or half-typed stake
            // shows a total of 0.00.
            Text(stringResource(R.string.bet_total_stake, money(totalStake(type, outcomes.size, holder.stakeAmount)), currency))
            // Receives the same boost as the row above, so a single bet is never boosted here.
            Text(stringResource(R.string.bet_possible_win, money(possibleWin(type, outcomes, holder.stakeAmount, boost)), currency))
            // sending drives the button's progress; handle also ignores Place while sending is
            // true.
            PlaceBetButton(holder.sending.value) { onAction(BetAction.Place) }
        }
        // The balance shows even with an empty slip, and a null amount shows as 0.00.
        holder.account.value?.let { Text(stringResource(R.string.bet_balance, money(it.amount ?: 0.0), it.currency)) }
        // Success text, refusal text, or dialogs for the last bet.
        BetResult(holder)
        // The share-code dialog replaces the slip in BetslipViewModel; this screen picks the new
        // slip up through uiState.
        TextButton({ ShareCodeInputDialog().show(activity.supportFragmentManager, null) }) { Text(stringResource(R.string.bet_share_code)) }
    }
}

/** The stake on the app's keypad when Settings chose it, on the system keyboard otherwise; then its fast sums. */
@Composable
fun StakeInput(holder: BetslipHolder, onAction: (Any) -> Unit) {
    // Raw text exactly as typed, so it may be "", "12." or any other string the system keyboard
    // allows.
    val stake = holder.stake.value
    // BetInputSettings decides whether the app's keypad or the system keyboard edits the stake.
    if (koinInject<BetInputSettings>().keyboard == StakeKeyboard.APP) {
        // The keypad view does not show the stake itself, so the text above it does.
        Text(stringResource(R.string.bet_stake_value, stake))
        // The factory runs only when the view is created, so the listeners keep the onAction from
        // that composition.
        AndroidView({ context ->
            KeyboardView(context, null).apply {
                // Each key goes through BetAction.Key, where handle drops a second decimal point.
                setOnKeysPressed { onAction(BetAction.Key(it)) }
                setOnDelete { onAction(BetAction.Delete) }
            }
        }, Modifier.fillMaxWidth())
    } else {
        // Every edit replaces the whole stake text, with no filtering here; text that is not a
        // number later counts as 0.0 in stakeAmount.
        OutlinedTextField(stake, { onAction(BetAction.Stake(it)) }, label = { Text(stringResource(R.string.bet_stake)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
    }
    // The fast sums stay empty until the account is loaded, because they are looked up by its
    // currency.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each sum is written plainly, so 10.0 shows "10" and 2.5 shows "2.5". A tap sets that
        // same text as the stake.
        holder.fastSums().map { it.toBigDecimal().stripTrailingZeros().toPlainString() }.forEach { sum ->
            OutlinedButton({ onAction(BetAction.Stake(sum)) }) { Text(sum) }
        }
    }
}

/** The place-bet button, with its progress while the bet is sent. */
@Composable
fun PlaceBetButton(sending: Boolean, onClick: () -> Unit) = AndroidView({ context ->
    ProgressButtonView(context, null).apply {
        // The color and click listener are set once, when the view is created.
        setBackgroundColor(ContextCompat.getColor(context, R.color.buttonGreen))
        setOnClickListener { onClick() }
    }
}, Modifier.fillMaxWidth()) {
    // The update block reruns on each recomposition with the new sending value. Binding the
    // created view gives access to its label and progress children.
    ViewProgressButtonBinding.bind(it).run {
        label.setText(R.string.bet_place)
        // The progress shows only while place is running.
        progress.isVisible = sending
    }
}

/**
 * The last bet's result, each refusal as the code has it shown: a line of text (with the deposit
 * for a stake over the balance), the limit or risk-free dialog, the account's ban status.
 */
@Composable
fun BetResult(holder: BetslipHolder) {
    // The host must be a HomeActivity, because openAccountStatus and openWalletScreen belong to
    // it; any other activity makes this cast throw.
    val activity = LocalContext.current.findActivity() as HomeActivity
    val error = holder.error.value
    // Keyed on the error value, so each new refusal opens its dialog or screen once, and
    // recompositions with the same error do not repeat it. The ban refusals pass fixed codes, 2
    // and 4, to openAccountStatus, and OtherBanException passes its own code, or 1 when it has
    // none.
    LaunchedEffect(error) {
        val fragments = activity.supportFragmentManager
        when (error) {
            is LimitException -> BetLimitExceededDialog(error.text) { activity.openBetLimits() }.show(fragments, null)
            is RiskBetException -> RiskFreeBetErrorDialog {
                // The rules dialog receives riskFreeRequirements() as its argument; that value is
                // null when no risk-free bet was loaded.
                RiskFreeBetRulesDialog().apply { arguments = bundleOf(RiskFreeBetRulesDialog.ARG_RISK_FREE_BET to holder.riskFreeRequirements()) }.show(fragments, null)
            }.show(fragments, null)
            is CoolingOffBanException -> activity.openAccountStatus(2, null)
            is SuspendBanException -> activity.openAccountStatus(4, null)
            is OtherBanException -> activity.openAccountStatus(error.code ?: 1, null)
        }
    }
    // No error means a success line only while placed is true. Refusals handled as dialogs above
    // give no text, and unlisted exceptions fall back to the generic wrong-data string.
    val text = when (error) {
        // placed is cleared by any action other than Place, so the success line disappears on the
        // next edit.
        null -> stringResource(R.string.bet_placed).takeIf { holder.placed.value }
        is EnterBetAmountException -> stringResource(error.textRes)
        is MakeDepositException -> stringResource(error.textRes)
        is ResErrorException -> stringResource(error.textRes)
        is BetRejectedException -> stringResource(error.textRes)
        is SingleOddsNull, is MultiOddsNull, is BetBuilderOddsNull -> stringResource(R.string.bet_no_odds)
        is AmountValidationException, is MinTotalStakeBetException, is TextErrorException, is CouponStatusErrorException ->
            error.message ?: stringResource(R.string.bet_wrong_data)
        is LimitException, is RiskBetException, is CoolingOffBanException, is SuspendBanException, is OtherBanException -> null
        else -> stringResource(R.string.bet_wrong_data)
    }
    // null means nothing is shown under the totals.
    text?.let { Text(it) }
    // Shown only for a stake the balance cannot cover; it opens the wallet with "betslip" as the
    // argument.
    if (error is MakeDepositException) Button({ activity.openWalletScreen("betslip") }) { Text(stringResource(R.string.bet_deposit)) }
}
