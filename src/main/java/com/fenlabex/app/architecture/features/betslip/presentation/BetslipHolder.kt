/*
 * Keeps the betslip screen's state as Compose states and carries out its BetAction values. attach
 * must run before anything else: it sets the lateinit view model and scope, clears the last
 * result, registers handle on the screen and starts loading the account. handle edits the stake or
 * slip directly; for Place it launches place, which runs PlaceBetUseCase and then empties the
 * stake and slip and reloads the balance, or stores the exception in error for BetResult. Server
 * reads log their failures with Timber and leave the earlier state as it was.
 */
package com.fenlabex.app.architecture.features.betslip.presentation

import com.fenlabex.network.model.response.userinfo.mainAccount
import Gc.ScreenState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import ch.RiskFreeBetRequirements
import com.fenlabex.app.architecture.features.betslip.domain.PlaceBetUseCase
import com.fenlabex.coupon.domain.data.CouponOutcome
import com.fenlabex.network.model.response.riskfreebet.RiskFreeBetItem
import com.fenlabex.network.model.response.userinfo.Account
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import settings.BetInputSettings
import timber.log.Timber
import unnamed.BetApi
import unnamed.BetslipViewModel
import unnamed.HomeApi
import unnamed.SportApi
import unnamed.toSportEvents

/** A betslip control's action, done by [BetslipHolder]. */
sealed interface BetAction {
    data class Remove(val outcome: CouponOutcome) : BetAction
    data class Type(val type: Int) : BetAction
    /** The stake as typed, or a fast sum. */
    data class Stake(val text: String) : BetAction
    /** A key of the app's keypad: a digit or the point. */
    data class Key(val key: String) : BetAction
    data object Delete : BetAction
    data object RiskFree : BetAction
    data object Place : BetAction
}

/**
 * The state around Home's betslip: the stake, the user's main account, the selections' names, the
 * user's risk-free bet, the last bet's refusal. A placed bet empties the betslip and the balance is
 * read again.
 */
open class BetslipHolder : KoinComponent {
    /**
     * Resolved from Koin when the holder is constructed.
     */
    private val api = get<BetApi>()
    /**
     * Set only by attach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var betslip: BetslipViewModel
    /**
     * The screen state's viewModelScope, so place and loadAccount stop when that view model is
     * cleared.
     */
    private lateinit var scope: CoroutineScope
    val stake = mutableStateOf("")
    val account = mutableStateOf<Account?>(null)
    /**
     * A state map, so filling it recomposes the rows. An outcome absent from it has not been named
     * yet, or its load failed.
     */
    val names = mutableStateMapOf<CouponOutcome, String>()
    /**
     * The first risk-free bet from the server; null when there is none or the load failed.
     */
    val riskFree = mutableStateOf<RiskFreeBetItem?>(null)
    val useRiskFree = mutableStateOf(false)
    val sending = mutableStateOf(false)
    /**
     * The last bet's failure. It is null before any bet and while a new bet is being sent.
     */
    val error = mutableStateOf<Exception?>(null)
    /**
     * True after a successful bet, until the next action that is not Place.
     */
    val placed = mutableStateOf(false)

    /** Takes the screen's actions and Home's betslip. */
    fun attach(screen: ScreenState, betslip: BetslipViewModel) = apply {
        this.betslip = betslip
        scope = screen.viewModelScope
        // Clearing these means a result from earlier is not shown when the screen attaches again.
        error.value = null
        placed.value = false
        // Only BetAction values are handled; any other action passes without effect.
        screen.handleActionsWith { if (it is BetAction) handle(it) }
        // Asynchronous, so account, currency and fast sums are empty at first.
        scope.launch { loadAccount() }
    }

    private suspend fun loadAccount() {
        // On failure the error is logged and account keeps its previous value; mainAccount chooses
        // the account from the list.
        runCatching { get<HomeApi>().getUserInfo().user?.accounts }.onFailure { Timber.w(it) }.getOrNull()
            ?.let { account.value = it.mainAccount() }
    }

    /**
     * Empty until the account has loaded.
     */
    fun fastSums(): List<Double> = account.value?.let { get<BetInputSettings>().fastSums(it.currency) }.orEmpty()

    /**
     * "" or "1.2" style garbage gives 0.0. "12." gives 12.0, and "2,5" gives 0.0 because a comma
     * is not accepted.
     */
    val stakeAmount: Double get() = stake.value.toDoubleOrNull() ?: 0.0

    /** The teams, market and outcome of each selection, from its event; those already named are not asked for again. */
    suspend fun loadNames(outcomes: List<CouponOutcome>) {
        // Skipping outcomes already named avoids repeat requests as picks are added.
        val missing = outcomes.filter { it !in names }
        if (missing.isEmpty()) return
        // One request covers every missing event, with ids deduplicated and joined: picks on
        // events 7, 7 and 9 send "7,9". On failure nothing is stored, so the next change of
        // outcomes tries again.
        val data = runCatching { get<SportApi>().getEvents(ids = missing.map { it.eventId }.distinct().joinToString(",")) }.onFailure { Timber.w(it) }.getOrNull() ?: return
        val events = data.toSportEvents()
        missing.forEach { outcome ->
            val event = events.firstOrNull { it.id == outcome.eventId }
            // The market must match both id and specifiers, so lines of the same market with
            // different specifiers are kept apart.
            val market = data.relations.odds[outcome.eventId]?.firstOrNull { it.id == outcome.marketId && it.specifiers.value == outcome.specifiers.value }
            // Parts that are not found are left out: event plus market gives "Home – Away ·
            // Market", and nothing found stores "", which also stops further requests for that
            // pick.
            names[outcome] = listOfNotNull(event?.let { "${it.home} – ${it.away}" }, market?.displayName,
                market?.outcomes?.firstOrNull { it.id == outcome.outcomeId }?.displayName).joinToString(" · ")
        }
    }

    suspend fun loadRiskFree() {
        // Only the first bet in the list is used; on failure the earlier value stays.
        runCatching { api.getRiskFreeBets().firstOrNull() }.onSuccess { riskFree.value = it }.onFailure { Timber.w(it) }
    }

    /** The rules of the user's risk-free bet. */
    fun riskFreeRequirements() = riskFree.value?.let { bet ->
        val rules = bet.details.rules.orEmpty()
        // A rule counts only if the server sent it as a Double; otherwise that requirement is
        // null.
        RiskFreeBetRequirements(rules["minOdds"] as? Double, rules["maxStake"] as? Double, bet.currency)
    }

    open fun handle(action: BetAction) {
        // A snapshot of the slip taken before the action changes anything.
        val slip = betslip.currentState.betslip
        // Any edit hides the success line; Place leaves the flag for place itself to set.
        if (action != BetAction.Place) placed.value = false
        // Remove toggles the outcome off and Type needs a slip. Stake replaces the text. Key
        // appends unless it would add a second point: "1" plus "." gives "1.", while "1.5" plus
        // "." stays "1.5".
        when (action) {
            is BetAction.Remove -> betslip.toggle(action.outcome)
            is BetAction.Type -> slip?.let { betslip.update(it.copy(type = action.type)) }
            is BetAction.Stake -> stake.value = action.text
            is BetAction.Key -> if (action.key != "." || "." !in stake.value) stake.value += action.key
            // Deleting from "" leaves "".
            BetAction.Delete -> stake.value = stake.value.dropLast(1)
            BetAction.RiskFree -> useRiskFree.value = !useRiskFree.value
            // Ignored when there is no slip or a bet is already being sent, so repeated taps
            // during sending place nothing more.
            BetAction.Place -> if (slip != null && !sending.value) place(slip.type, slip.outcomes)
        }
    }

    /**
     * Runs in the screen's scope and works on the type and outcomes read when Place was handled.
     */
    private fun place(type: Int, outcomes: List<CouponOutcome>) = scope.launch {
        sending.value = true
        // Clears the last refusal, so BetResult shows nothing while the bet is on its way.
        error.value = null
        try {
            // The risk-free id is passed only while the toggle is on. The balance is null if the
            // account has not loaded.
            PlaceBetUseCase(api)(type, outcomes, stakeAmount, account.value?.amount, riskFree.value?.id?.takeIf { useRiskFree.value })
            // After success, in order: the flag is set, the stake is cleared, the slip is emptied,
            // the balance is reloaded and, if the risk-free bet was used, it is reloaded and
            // unticked.
            placed.value = true
            stake.value = ""
            betslip.update(null)
            loadAccount()
            // loadRiskFree is awaited first, and also then clears the toggle.
            if (useRiskFree.value) loadRiskFree().also { useRiskFree.value = false }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope ends the coroutine instead of showing up as a
            // bet refusal.
            throw e
        } catch (e: Exception) {
            // Any other failure, whether from the use case or from the reloads after it, is kept
            // for BetResult.
            error.value = e
        }
        // Reached after success or after a caught failure, which re-enables Place; it is skipped
        // on cancellation.
        sending.value = false
    }
}
