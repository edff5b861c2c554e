/*
 * Hosts the main screen: it builds a Compose bottom bar over a fragment container driven by a
 * navigator, and connects view-model flows, the message bus and LiveData channels to navigation,
 * dialogs and analytics. Requests from the view models, pushes, deep links and notification extras
 * all end in navigator.navigateTo, forceLogin, openBetslip or startGame. A shared game-launch
 * tracker moves from IDLE to LAUNCH_PENDING in startGame and back to IDLE in onResume, onStop or a
 * failed launch, and onPause and onStop read it to decide whether the app locker is told the app
 * was left. The betslip and home view-model states decide whether the quick betslip bar shows, and
 * it is checked again after each screen change, betslip effect and game return.
 */
package com.fenlabex.app.architecture.features.home.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.appsflyer.AppsFlyerLib
import com.fenlabex.app.architecture.core.common.base.BaseActivity
import com.fenlabex.app.architecture.core.view.dialogs.BanDialog
import com.fenlabex.app.architecture.core.common.workers.BackgroundWork
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.app.databinding.ActivityHomeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlabex.bet20.R
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import com.fenlabex.network.model.request.casino.CasinoSessionTracking
import com.fenlabex.network.model.response.casino.CasinoGame
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber
import unnamed.ActivityStopped
import unnamed.AnalyticsEvent
import unnamed.AnalyticsHelper
import unnamed.AnalyticsParam
import unnamed.AppTheme
import unnamed.AttributionTracker
import unnamed.BanReason
import unnamed.BetslipBarConfig
import unnamed.BetslipScreen
import unnamed.BetslipTypeClicked
import unnamed.BetslipViewModel
import unnamed.BottomBarItem
import unnamed.BottomNavigationRow
import unnamed.CashierScreen
import unnamed.CasinoScreen
import unnamed.CasinoSessionTracker
import unnamed.DeeplinkPayload
import unnamed.DeeplinkReceived
import unnamed.FeatureFlag
import unnamed.FeatureFlags
import unnamed.GameLaunchStatus
import unnamed.GameLaunchTracker
import unnamed.GameLaunching
import unnamed.HomeDestination
import unnamed.HomeState
import unnamed.HomeViewModel
import unnamed.IntentReceived
import unnamed.LiveScreen
import unnamed.LobbyScreen
import unnamed.MessageBus
import unnamed.MoreScreen
import unnamed.MyBetsScreen
import unnamed.NavigateBack
import unnamed.NavigationCommand
import unnamed.PinScreen
import unnamed.PrematchScreen
import unnamed.ProfileScreen
import unnamed.QuickBetBar
import unnamed.ScreenName
import unnamed.ScreenSessionTracker
import unnamed.SessionLoaderProvider
import unnamed.SessionMessages
import unnamed.SmarticoPopupManager
import unnamed.SupportChatClient
import unnamed.SupportChatManager
import unnamed.ThemeProvider
import unnamed.UrlPayload
import unnamed.WalletProvider
import unnamed.collectIn
import unnamed.restartAppLocker
import unnamed.toBottomOffset
import java.util.HashMap
import java.util.concurrent.CancellationException

/**
 * Entry activity for the home flow. Its Koin dependencies are resolved lazily on first use, and
 * its static flag tells a restore after process death apart from an in-process recreation.
 */
class HomeActivity : BaseActivity(0), KoinComponent {

    /**
     * The binding inflates the home layout from the activity's own inflater, and onCreate passes
     * its root to setContentView.
     */
    val binding by viewBinding { activity: HomeActivity -> ActivityHomeBinding.inflate(activity.layoutInflater) }

    private val homeViewModel: HomeViewModel by viewModel()
    private val betslipViewModel: BetslipViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()
    private val betslipBarConfig: BetslipBarConfig by inject()
    private val messageBus: MessageBus by inject()
    private val sessionMessages: SessionMessages by inject()
    private val casinoSessionTracker: CasinoSessionTracker by inject()
    private val walletProvider: WalletProvider by inject()
    private val themeProvider: ThemeProvider by inject()
    private val featureFlags: FeatureFlags by inject()
    private val screenSessionTracker: ScreenSessionTracker by inject()
    private val sessionLoaderProvider: SessionLoaderProvider by inject()
    private val smarticoPopupManager: SmarticoPopupManager by inject()
    private val attributionTracker: AttributionTracker by inject()
    private val gameLaunchTracker: GameLaunchTracker by inject()
    private val supportChatManager: SupportChatManager by inject()

    /**
     * Lazy, so the navigator is only built on first use, which is inside onCreate. It shares the
     * back stack held by homeViewModel, so the stack lives as long as the view model does.
     */
    val navigator by lazy { HomeNavigator(supportFragmentManager, R.id.homeContainer, homeViewModel.backStack) }
    val bottomBarController = BottomBarController()
    /**
     * Set from the binding in onCreate and null before that.
     */
    var anchorView: View? = null

    /**
     * dismissAllowingStateLoss lets this run even after state has been saved, for example when a
     * bus event arrives late, where a plain dismiss could throw.
     */
    fun hideBottomSheets() {
        supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Root insets are null while the decor view is not attached, and then Insets.NONE (all zero)
     * is returned instead.
     */
    fun systemInsets(): Insets =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE

    /**
     * walletProvider.open gets the screen name, then a deposit request with no payload is made
     * through the base class.
     */
    fun openWalletScreen(screenName: String) {
        walletProvider.open(screenName)
        requestDeposit(null)
    }

    fun openAccountStatus(type: Int, message: String?) = showAccountStatus(type, message)

    /**
     * Registered as a field initializer because the Activity Result API must register before the
     * activity reaches STARTED. Each return from a game first re-checks the quick betslip bar,
     * then looks at the result code.
     */
    private val gameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateBetslipBar(true)
        // A game the server refused: to a guest or an ended session, sign-in; for the country, the blocked notice.
        when (it.resultCode) {
            401 -> forceLogin()
            403 -> openAccountStatus(BanReason.COMMON.code, it.data?.getStringExtra("message"))
        }
    }

    // Shows the quick betslip bar only for a single outcome of an authorized user.
    fun updateBetslipBar(show: Boolean) {
        // When the config is off, the quick bar's visibility is never updated here and keeps its
        // previous value.
        if (betslipBarConfig.isEnabled()) {
            val betslipState = betslipViewModel.currentState
            val outcomes = betslipState.betslip?.outcomes
            // Example: show=true, one outcome, authorized gives visible; two outcomes, no betslip,
            // or a guest gives hidden. Callers pass false around intents and game launches to
            // force it hidden.
            val isVisible = show && outcomes != null && outcomes.size == 1 && homeViewModel.currentState.isAuthorized
            if (isVisible) {
                // Open bottom sheets are dismissed so they do not sit over the bar.
                hideBottomSheets()
            }
            navigator.quickBetVisibility.update(isVisible)
        }
    }

    /**
     * Logs an analytics event only when a betslip exists and a screen is current, then chooses one
     * of three outcomes in the order they are checked.
     */
    fun openBetslip() {
        val betslipState = betslipViewModel.currentState
        val outcomes = betslipState.betslip?.outcomes
        if (outcomes != null) {
            val size = outcomes.size
            val screen = navigator.currentScreen()
            if (screen != null) {
                val screenName = screen.javaClass.simpleName
                analyticsHelper.tracker.logEvent(
                    AnalyticsEvent.BET_BETSLIP_OPEN_EVENT,
                    AnalyticsHelper.paramsOf(
                        AnalyticsParam.OUTCOMES_NUMBER_PARAMETER to size,
                        AnalyticsParam.SCREEN_NAME_PARAMETER to screenName
                    )
                )
            }
        }
        // A betslip of type 3 goes to the view model as an event instead of opening the betslip
        // screen.
        if (betslipState.betslip?.type == 3) {
            homeViewModel.onEvent(BetslipTypeClicked)
            return
        }
        // Accounts in cooling-off get the account-status dialog instead of the betslip.
        if (homeViewModel.currentState.accountStatus != BanReason.COOLING_OFF.code) {
            navigator.navigateTo(BetslipScreen)
            return
        }
        openAccountStatus(BanReason.COOLING_OFF.code, null)
    }

    /**
     * Signs out of the support chat when it is enabled, then restarts home with flags the
     * relaunched screen reads.
     */
    fun forceLogin(showCustomMessage: Boolean = false, showSelfExclusionDialog: Boolean = false) {
        // Any failure here, including an uninitialized chat client, is only logged, so the
        // relaunch below always runs.
        runCatching {
            if (supportChatManager.isEnabled()) {
                val client = SupportChatClient.instance
                    ?: throw IllegalStateException("SDK not initialized. Call initialize() first")
                client.logout()
            }
        }.exceptionOrNull()?.let { Timber.d(it) }
        val args = Bundle()
        if (showCustomMessage) {
            args.putString("custom message", sessionMessages.forcedLogoutMessage)
        }
        if (showSelfExclusionDialog) {
            args.putBoolean("showOntarioSelfExclusionDialog", true)
        }
        // forcedLogin is always set, and the other two keys are added only when their flags are
        // true.
        args.putBoolean("forcedLogin", true)
        relaunchHome(args)
    }

    /**
     * Logs a tab-navigation event with the screen name and whether the user is signed in at that
     * moment.
     */
    fun trackTabNavigation(screenName: ScreenName) {
        val isAuthorized = homeViewModel.currentState.isAuthorized
        analyticsHelper.tracker.logEvent(
            AnalyticsEvent.TAB_NAV,
            AnalyticsHelper.paramsOf(
                AnalyticsParam.SCREEN_NAME_PARAMETER to screenName,
                AnalyticsParam.IS_AUTH to isAuthorized
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attributionTracker.collectLauncherData(this)
        startObserving()
        AppsFlyerLib.getInstance().sendPushNotificationData(this)
        // isFirstLaunch is static, so it is false only in a new process. Saved state with a false
        // flag means the process was recreated and home is relaunched; saved state after a
        // rotation in the same process finds the flag true and keeps the screen.
        val restored = savedInstanceState != null && !isFirstLaunch
        isFirstLaunch = true
        if (restored) {
            relaunchHome(null)
        }
        supportActionBar?.hide()
        window.setNavigationBarColor(getColor(R.color.dtEvent))
        anchorView = binding.anchorView
        // The bottom offset is computed once here and is not recomputed when insets change later.
        val bottomBarOffset = toBottomOffset(systemInsets())
        val colors = themeProvider.currentTheme().colors()
        // Read once, so the bar layout version stays fixed for the life of this activity.
        val isNewBottomBar = featureFlags.isEnabled(FeatureFlag.BOTTOM_BAR_VERSION)
        binding.bottomBar.setContent {
            AppTheme(colors) {
                // The whole bar recomposes from homeViewModel.uiState, and its authorization flag
                // decides the profile item.
                val state by homeViewModel.uiState.collectAsState()
                val barModifier = Modifier.padding(bottom = bottomBarOffset.dp)
                BottomBar(state, isNewBottomBar, barModifier)
                BottomBarFab(barModifier)
                // The way into the betslip, above the bar (a bottom navigation row is 56dp high), but on the betslip.
                if (navigator.screens.collectAsState(LobbyScreen).value != BetslipScreen) {
                    QuickBetBar(betslipViewModel.uiState, barModifier.padding(bottom = 56.dp)) { openBetslip() }
                }
            }
        }

        // A notification may carry a url extra; only a String value opens an external viewer, and
        // any other type is ignored.
        val notificationUrl = intent.extras?.get("url")
        if (notificationUrl is String) {
            startActivity(Intent(Intent.ACTION_VIEW).setData(notificationUrl.toUri()))
        }
        // These collectors use lifecycleScope directly, so they run from here until the activity
        // is destroyed, including while it is stopped.
        lifecycleScope.launch { homeViewModel.forceLoginRequests.collect { forceLogin(showCustomMessage = true) } }
        setContentView(binding.root)
        lifecycleScope.launch { homeViewModel.selfExclusionRequests.collect { forceLogin(showSelfExclusionDialog = true) } }
        lifecycleScope.launch { betslipViewModel.openBetslipRequests.collect { openBetslip() } }
        lifecycleScope.launch { navigator.screens.collect { updateBetslipBar(true) } }
        // Games started from view-model requests always pass the same fixed source value.
        lifecycleScope.launch { homeViewModel.gameLaunchRequests.collect { startGame(it.game, it.tracking, "rec_casino_screen") } }
        lifecycleScope.launch { homeViewModel.tabSelections.collect { trackTabNavigation(it) } }
        lifecycleScope.launch { homeViewModel.walletRequests.collect { openWalletScreen(it) } }
        lifecycleScope.launch { homeViewModel.accountStatusRequests.collect { openAccountStatus(it, null) } }
        // The value is set back to null after it is shown, so LiveData does not show the same
        // dialog again when it redelivers its last value to an observer that becomes active again.
        getMessageChannel().accountStatusEvents.observe(this) { status ->
            if (status == null) return@observe
            // Suspended and cooling-off titles get their own icons, and any other title gets the
            // blocked icon.
            val iconRes = when (status.titleRes) {
                R.string.yourAccountIsSuspended -> R.drawable.ic_account_suspended
                R.string.yourAccountIsCoolingOff -> R.drawable.ic_account_cooling_off
                else -> R.drawable.ic_account_blocked
            }
            BanDialog({ supportChatManager.openChat() }, status.titleRes, iconRes).show(supportFragmentManager, null)
            getMessageChannel().accountStatusEvents.value = null
        }
        // Deposit requests open the cashier with the requested cash type and bonus, then are
        // cleared for the same redelivery reason.
        getMessageChannel().depositRequests.observe(this) { request ->
            if (request == null) return@observe
            navigator.navigateTo(CashierScreen(request.cashType, request.bonus))
            getMessageChannel().depositRequests.value = null
        }

        // The popup manager gets a check that is false while the PIN screen is current.
        smarticoPopupManager.start { navigator.currentScreen() !is PinScreen }
        get<BackgroundWork>().schedule()

        // Every bus event first dismisses bottom sheets, and HomeDestination and NavigationCommand
        // events are also routed to the navigator.
        homeViewModel.effects.onEach { navigator.navigateTo(it) }.collectIn(this)
        betslipViewModel.effects.onEach { updateBetslipBar(true) }.collectIn(this)
        messageBus.events.onEach { hideBottomSheets() }.collectIn(this)
        messageBus.events.filterIsInstance<HomeDestination>().onEach { navigator.navigateTo(it) }.collectIn(this)
        messageBus.events.filterIsInstance<NavigationCommand>().onEach { navigator.commands.post(it) }.collectIn(this)
        // Back from the app lock leaves the app rather than the lock.
        onBackPressedDispatcher.addCallback(this) { if (navigator.currentScreen() == PinScreen(PinScreenMode.CheckPin) || !navigator.back()) finish() }

        // Runs the same intent steps as onNewIntent: notify the view model, hide the quick bar,
        // then parse the intent.
        homeViewModel.onEvent(IntentReceived)
        updateBetslipBar(false)
        handleIntent(intent)

        val container = binding.homeContainer
        val applyBottomInset = Build.VERSION.SDK_INT < 35
        // Starts at -1 so the first inset dispatch records the layout's own bottom padding. Later
        // dispatches add the navigation bar to that value and do not stack: padding 8 with a 48
        // bar gives 56 each time, not 104.
        var initialBottomPadding = -1
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (initialBottomPadding == -1) {
                initialBottomPadding = view.paddingBottom
            }
            // The inset is only added on SDK levels below 35; on newer levels the padding is left
            // unchanged. The insets are returned unconsumed either way.
            if (applyBottomInset) {
                view.updatePadding(bottom = initialBottomPadding + navigationBars.bottom)
            }
            insets
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        homeViewModel.onEvent(IntentReceived)
        updateBetslipBar(false)
        // Only Int extras can match these cases; other values, other types or a missing extra
        // leave the current screen before the intent is parsed.
        when (intent.extras?.get("destination")) {
            13 -> openWalletScreen("unknown_screen")
            1 -> navigator.navigateTo(LiveScreen)
            15 -> navigator.navigateTo(MyBetsScreen)
        }
        handleIntent(intent)
    }

    override fun onPause() {
        // Only an IDLE tracker tells the app locker the app was left, so the pause caused by a
        // pending game launch does not.
        if (gameLaunchTracker.state == GameLaunchStatus.IDLE) {
            homeViewModel.appLocker.exitFromApp()
        }
        screenSessionTracker.onPause()
        super.onPause()
        val screen = navigator.currentScreen()
        // A PIN screen in CheckAndChangePin mode is popped when the activity pauses.
        if (screen is PinScreen && screen.mode == PinScreenMode.CheckAndChangePin) {
            navigator.commands.post(NavigateBack)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back clears any launch state, so the next startGame is allowed.
        gameLaunchTracker.state = GameLaunchStatus.IDLE
        restartAppLocker(homeViewModel.appLocker)
        homeViewModel.refreshOnResume()
        // The balance refresh suspends, so it runs in a coroutine, while refreshOnResume is called
        // directly.
        lifecycleScope.launch { homeViewModel.refreshBalance() }
    }

    override fun onStop() {
        super.onStop()
        // A launch still pending at stop is cleared here, and only in that case is the app locker
        // told the app was left, the case onPause skipped.
        val wasLaunching = gameLaunchTracker.state == GameLaunchStatus.LAUNCH_PENDING
        gameLaunchTracker.state = GameLaunchStatus.IDLE
        if (wasLaunching) {
            homeViewModel.appLocker.exitFromApp()
        }
        // Releases the session loader and clears any pending wallet, so neither carries over to
        // the next start.
        sessionLoaderProvider.loader.release()
        walletProvider.pendingWallet.set(null)
        homeViewModel.onEvent(ActivityStopped)
    }

    @Composable
    fun BottomBar(state: HomeState, isNewVersion: Boolean, modifier: Modifier) {
        Box(modifier) {
            val isVisible by bottomBarController.isVisible.collectAsState()
            val items = remember(state.isAuthorized) {
                val isAuthorized = state.isAuthorized
                // Always five items: lobby, then casino or live, then a More slot with no label,
                // then sport or my bets, then profile.
                buildList(5) {
                    add(BottomBarItem(R.string.lobby, ScreenName.LOBBY_SCREEN, LobbyScreen, R.drawable.ic_navitem_lobby_sel, R.drawable.ic_navitem_lobby))
                    if (isNewVersion) {
                        add(BottomBarItem(R.string.casino, ScreenName.CASINO_SCREEN, CasinoScreen, R.drawable.ic_navitem_casino_sel, R.drawable.ic_navitem_casino))
                        add(BottomBarItem(0, ScreenName.MORE_SCREEN, MoreScreen, R.drawable.ic_fab_selected, R.drawable.ic_fab_unselected))
                        add(BottomBarItem(R.string.bottom_bar_tab_prematch, ScreenName.SPORT, PrematchScreen, false, R.drawable.ic_navitem_sport_sel,
                            R.drawable.ic_navitem_sport) { it is PrematchScreen })
                    } else {
                        add(BottomBarItem(R.string.live, ScreenName.LIVE_SCREEN, LiveScreen, R.drawable.ic_navitem_live_sel, R.drawable.ic_navitem_live))
                        add(BottomBarItem(0, ScreenName.MORE_SCREEN, MoreScreen, R.drawable.ic_fab_selected, R.drawable.ic_fab_unselected))
                        add(BottomBarItem(R.string.myBets, ScreenName.MYBETS_SCREEN, MyBetsScreen, true, R.drawable.ic_navitem_mybets_sel,
                            R.drawable.ic_navitem_mybets) { it is MyBetsScreen })
                    }
                    // Both profile variants open ProfileScreen(false). Only the label and icons
                    // change, with sign-in using the same icon for both states.
                    val profileItem = if (isAuthorized) {
                        BottomBarItem(R.string.profile, ScreenName.PROFILE_SCREEN, ProfileScreen(false), true, R.drawable.ic_navitem_user_sel,
                            R.drawable.ic_navitem_user) { it is ProfileScreen }
                    } else {
                        BottomBarItem(R.string.signIn, ScreenName.PROFILE_SCREEN, ProfileScreen(false), true, R.drawable.ic_navitem_signin,
                            R.drawable.ic_navitem_signin) { it is ProfileScreen }
                    }
                    add(profileItem)
                }
            }
            AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
                // A tap logs the tab before navigating to the item's screen.
                BottomNavigationRow(items = items, state = state, isNewVersion = isNewVersion) { item ->
                    trackTabNavigation(item.screenName)
                    navigator.navigateTo(item.screen)
                }
            }
        }
    }

    @Composable
    fun BottomBarFab(modifier: Modifier) {
        Box(modifier) {
            val isVisible by bottomBarController.isVisible.collectAsState()
            // Until the navigator emits, LobbyScreen is assumed, so the button starts unselected.
            val currentScreen by navigator.screens.collectAsState(LobbyScreen)
            val iconRes = if (currentScreen is MoreScreen) R.drawable.ic_fab_selected else R.drawable.ic_fab_unselected
            AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = modifier.clickable { navigator.navigateTo(MoreScreen) }
                )
            }
        }
    }

    /**
     * Handles three sources in order: an ACTION_VIEW data URI, a deeplink string extra, and the
     * full extras parsed as a push.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let { homeViewModel.openDeepLinkUri(it) }
        }

        val deeplink = intent.getStringExtra("deeplink")
        if (deeplink != null) {
            homeViewModel.onEvent(DeeplinkReceived(deeplink))
        }

        val extras = intent.extras
        // Non-String extras come back as null from getString and are stored as empty strings.
        // Example: url="x" and destination=13 give {url=x, destination=""}.
        val params = extras?.keySet()?.let { keys ->
            val map = HashMap<String, String>()
            for (key in keys) {
                map[key] = extras.getString(key) ?: ""
            }
            map
        }

        if (!params.isNullOrEmpty()) {
            val push = homeViewModel.pushParser.parse(params)
            // A tpid extra overrides the tracking id the parsed push gives.
            val trackingId = params["tpid"] ?: push.trackingId()
            homeViewModel.trackPushOpened(push, trackingId)
            // A deeplink payload returns early; a URL payload opens an external view with
            // CLEAR_TOP; any other payload is only tracked.
            if (push is DeeplinkPayload) {
                homeViewModel.onEvent(DeeplinkReceived(push.deeplink))
                return
            }
            if (push is UrlPayload) {
                startActivity(Intent(Intent.ACTION_VIEW, push.url.toUri()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        }
    }

    /**
     * Only one launch can be in flight: any state other than IDLE returns without doing anything,
     * and LAUNCH_PENDING is set before any other step.
     */
    fun startGame(game: CasinoGame, tracking: CasinoSessionTracking?, source: String? = null, category: String? = null) {
        if (gameLaunchTracker.state != GameLaunchStatus.IDLE) return
        gameLaunchTracker.state = GameLaunchStatus.LAUNCH_PENDING
        val result = try {
            // The quick bar is hidden before the game opens and shown again by gameLauncher's
            // callback on return.
            updateBetslipBar(false)
            casinoSessionTracker.trackGameLaunch(game, tracking, source, category)
            homeViewModel.onEvent(GameLaunching)
            val intent = Intent(applicationContext, GameActivity::class.java)
            if (featureFlags.isEnabled(FeatureFlag.IS_STICKY_SESSION_TIMER_ENABLED)) {
                // The extra is added only when the sticky-timer flag is on; it is true for games
                // without live play.
                intent.putExtra("arg_is_slot_game", !game.hasLive)
            }
            gameLauncher.launch(intent)
            Result.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Result.failure(cause)
        }
        // On failure the tracker goes back to IDLE so later launches are not blocked, and
        // getOrThrow then rethrows the original error to the caller.
        if (result.exceptionOrNull() != null) {
            gameLaunchTracker.state = GameLaunchStatus.IDLE
        }
        result.getOrThrow()
    }

    companion object {
        /**
         * Volatile, so a write is seen on every thread. Being static, it resets only when the
         * process restarts.
         */
        @Volatile
        var isFirstLaunch: Boolean = false
    }
}
