/*
 * Holds Home's screen state and turns backend answers, deep links and activity events into one-off
 * requests. Sign-in state comes from combining the auth source with guest mode, and it also
 * switches the app locker. The back stack sets the current screen. Each kind of request has its
 * own channel, exposed as a flow the activity collects: destinations (merged with PIN checks from
 * the locker), forced logins, self-exclusions, game launches, tabs, wallet opens and account
 * status notices. refreshBalance chooses among these after reading the user info, and openDeeplink
 * maps a link to a destination and a tab.
 */
package unnamed

import com.fenlabex.network.model.response.userinfo.mainAccount
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoGame
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pin.PinViewModel
import retrofit2.HttpException
import storage.KeyValueStorage
import timber.log.Timber

/**
 * Home's state and one-off requests: sign-in state, account status and balance from the
 * backend, deep links turned into destinations, and the PIN lock after time away.
 */
class HomeViewModel(
    private val api: HomeApi,
    authState: AuthState,
    private val analyticsHelper: AnalyticsHelper,
    val pushParser: PayloadParser,
    val appLocker: AppLocker
) : ViewModel() {
    /**
     * The sources combined in init are read through AuthStateImpl, so construction fails with
     * ClassCastException for any other AuthState.
     */
    private val auth = authState as AuthStateImpl

    /** The navigator's back stack; kept here so it outlives the activity. */
    val backStack = MutableStateFlow(listOf<HomeDestination>(LobbyScreen))

    private val state = MutableStateFlow(HomeState())
    val uiState: StateFlow<HomeState> = state
    /**
     * A snapshot read by the handlers; the locker flag always follows the last combined sign-in
     * state.
     */
    val currentState: HomeState get() = state.value

    /**
     * Buffered destinations; trySend here loses one only when the buffer is full.
     */
    private val effectChannel = Channel<HomeDestination>(Channel.BUFFERED)
    /**
     * A lock request becomes a PIN check only while a PIN is stored; without one the request is
     * dropped.
     */
    val effects: Flow<HomeDestination> = merge(
        effectChannel.receiveAsFlow(),
        appLocker.lockRequests.filter { KeyValueStorage.values[PinViewModel.PIN_KEY] != null }.map { PinScreen(PinScreenMode.CheckPin) }
    )

    /**
     * Conflated, so several 401s before the activity collects collapse into one forced login.
     */
    private val forceLogins = Channel<Unit>(Channel.CONFLATED)
    val forceLoginRequests: Flow<Unit> = forceLogins.receiveAsFlow()
    /**
     * Conflated in the same way, for 403 answers.
     */
    private val selfExclusions = Channel<Unit>(Channel.CONFLATED)
    val selfExclusionRequests: Flow<Unit> = selfExclusions.receiveAsFlow()
    private val gameLaunches = Channel<GameLaunchRequest>(Channel.BUFFERED)
    val gameLaunchRequests: Flow<GameLaunchRequest> = gameLaunches.receiveAsFlow()
    private val tabs = Channel<ScreenName>(Channel.BUFFERED)
    val tabSelections: Flow<ScreenName> = tabs.receiveAsFlow()
    private val wallets = Channel<String>(Channel.BUFFERED)
    val walletRequests: Flow<String> = wallets.receiveAsFlow()
    /**
     * Receives only changes into status 2 or 4; see refreshBalance.
     */
    private val accountStatuses = Channel<Int>(Channel.BUFFERED)
    val accountStatusRequests: Flow<Int> = accountStatuses.receiveAsFlow()

    init {
        // Recomputes whenever either source changes. The locker is enabled exactly while the user
        // is signed in, so guests are never locked.
        combine(auth.authStateSource.state, auth.guestModeSource.isGuestMode) { status, isGuest -> auth.isAuthorized(status, isGuest) }.onEach { isAuthorized ->
            appLocker.isEnabled = isAuthorized
            state.update { it.copy(isAuthorized = isAuthorized) }
        }.launchIn(viewModelScope)
        // The current screen mirrors the top of the stack. last() throws on an empty list, so the
        // stack must keep at least its LobbyScreen root.
        backStack.onEach { stack ->
            state.update { it.copy(currentScreen = stack.last()) }
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: HomeEvent) {
        when (event) {
            is DeeplinkReceived -> openDeeplink(event.deeplink)
            // The betslip opens as a destination without selecting a tab.
            BetslipTypeClicked -> effectChannel.trySend(BetslipScreen)
            // The locker stays off during a game launch until IntentReceived, ActivityStopped or
            // refreshOnResume sets it from the sign-in state again.
            GameLaunching -> appLocker.isEnabled = false
            IntentReceived, ActivityStopped -> appLocker.isEnabled = currentState.isAuthorized
        }
    }

    /**
     * Handled exactly like a DeeplinkReceived event, using the link's full string.
     */
    fun openDeepLinkUri(uri: Uri) = openDeeplink(uri.toString())

    fun launchGame(game: CasinoGame, tracking: CasinoSessionTracking?) {
        // Lost only if the buffered channel is full.
        gameLaunches.trySend(GameLaunchRequest(game, tracking))
    }

    fun trackPushOpened(push: PushPayload, trackingId: String?) {
        // Opens without a tracking id are not logged.
        if (trackingId.isNullOrEmpty()) return
        // The push type is the payload's class name, for example DeeplinkPayload or PromoPayload.
        analyticsHelper.tracker.logEvent(
            AnalyticsEvent.PUSH_OPEN,
            AnalyticsHelper.paramsOf(
                AnalyticsParam.TRACKING_ID to trackingId,
                AnalyticsParam.PUSH_TYPE to push.javaClass.simpleName
            )
        )
    }

    fun refreshOnResume() {
        // Turns the locker back on after a GameLaunching event turned it off, if the user is
        // signed in.
        appLocker.isEnabled = currentState.isAuthorized
    }

    /**
     * Reads the user's accounts and status. A new suspended (4) or cooling-off (2) status is
     * shown once; 401 means the session is gone, 403 that the user is self-excluded.
     */
    suspend fun refreshBalance() {
        // Guests and signed-out users never reach the backend.
        if (!currentState.isAuthorized) return
        try {
            // A response without a user changes nothing.
            val user = api.getUserInfo().user ?: return
            // The balance is null when mainAccount finds no main account.
            val balance = user.accounts.mainAccount()?.amount
            val status = user.disabledStatusCode
            // Read before the update, so the comparison sees the old status.
            val previous = currentState.accountStatus
            state.update { it.copy(accountStatus = status, balance = balance) }
            // Only a change into 2 or 4 is announced: 0 then 4 sends 4, 4 then 4 sends nothing,
            // and 4 then 2 sends 2.
            if (status != previous && (status == 2 || status == 4)) {
                // send suspends while the buffer is full rather than dropping the notice.
                accountStatuses.send(status)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not logged as a failure.
            throw e
        } catch (e: HttpException) {
            when (e.code()) {
                401 -> forceLogins.send(Unit)
                403 -> selfExclusions.send(Unit)
                else -> Timber.w(e)
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    private fun openDeeplink(deeplink: String) {
        // A link with a scheme is reduced to the part that names the screen; a bare string such as
        // "casino" or "/mybets" is used as it is.
        val target = if (deeplink.contains("://")) {
            val uri = Uri.parse(deeplink)
            // Web links and the app's own links (fenlabex://app/...) name the screen in their path.
            if (uri.scheme == "http" || uri.scheme == "https" || uri.host == "app") uri.path.orEmpty() else "${uri.host.orEmpty()}${uri.path.orEmpty()}"
        } else {
            deeplink
        }
        // Keeps the first path segment, without its query and lower-cased: "/MyBets/open?x=1"
        // gives "mybets", and an empty link gives "", which opens the lobby.
        val key = target.trim('/').substringBefore('/').substringBefore('?').lowercase()
        // Main tabs give both a destination and the tab to select; promotions and the betslip open
        // without a tab change.
        val (destination, tab) = when (key) {
            "", "lobby", "home" -> LobbyScreen to ScreenName.LOBBY_SCREEN
            "live" -> LiveScreen to ScreenName.LIVE_SCREEN
            "mybets", "my_bets" -> MyBetsScreen to ScreenName.MYBETS_SCREEN
            "profile" -> ProfileScreen(true) to ScreenName.PROFILE_SCREEN
            "casino" -> CasinoScreen to ScreenName.CASINO_SCREEN
            "sport", "prematch" -> PrematchScreen to ScreenName.SPORT
            "more" -> MoreScreen to ScreenName.MORE_SCREEN
            "promotions", "offers_for_you" -> PromotionsScreen to null
            "betslip" -> BetslipScreen to null
            "deposit", "wallet" -> {
                // Deposit links open the wallet with the source "deeplink" and no destination. The
                // send runs in a coroutine because this function does not suspend.
                viewModelScope.launch { wallets.send("deeplink") }
                return
            }
            else -> {
                // Unknown keys are logged and nothing opens.
                Timber.w("Unknown deeplink %s", deeplink)
                return
            }
        }
        // The tab request, if there is one, is queued before the destination.
        if (tab != null) tabs.trySend(tab)
        effectChannel.trySend(destination)
    }
}
