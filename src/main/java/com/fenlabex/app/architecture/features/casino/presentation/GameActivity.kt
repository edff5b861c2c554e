/*
 * Hosts a casino game in a WebView, inside a layout that also carries Compose surfaces for exit
 * confirmation, a session summary sheet, a time overlay or sticky session timer, info dialogs and
 * a loading placeholder. onCreate sets up the view binding, the back-press callback, the
 * JavaScript bridge and WebView settings. It uses feature toggles to choose between the sticky
 * timer and the time overlay, then starts collecting the view model's state, events and connection
 * flows and an event bus. onResume subscribes to the user's real-time channel and collects session
 * and limit events; onPause stops the slots session manager, pauses the WebView and drops queued
 * dialogs. Dialogs wait in pendingDialogs and are shown one at a time, and exit requests are
 * ignored while any overlay or queued dialog is present.
 */
package com.fenlabex.app.architecture.features.casino.presentation

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.constraintlayout.widget.ConstraintLayout

import com.fenlabex.app.architecture.core.common.base.BaseActivity
import com.fenlabex.app.databinding.ActivityGameBinding

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.BackPressedHandler
import unnamed.BaseViewModel
import unnamed.CasinoDialog
import unnamed.ChannelType
import unnamed.ConfirmationPendingAction
import unnamed.DependencyProvider
import unnamed.DialogContent
import unnamed.EventBusImpl
import unnamed.ExitRequestedAction
import unnamed.ExitStatus
import unnamed.Feature
import unnamed.FeatureToggles
import unnamed.FeatureTogglesImpl
import unnamed.FlowErrorHandler
import unnamed.FormattedTime
import unnamed.GameActivityAction
import unnamed.GameActivityCallback
import unnamed.GameActivityCollector
import unnamed.GameActivityContent
import unnamed.GameComposables
import unnamed.GameLaunchState
import unnamed.GameLaunchTracker
import unnamed.GameViewModel
import unnamed.GameWebViewClient
import unnamed.InfoDialog
import unnamed.JavascriptBridge
import unnamed.LaunchTracker
import unnamed.LifecycleFlows
import unnamed.LimitDialog
import unnamed.OverlayState
import unnamed.ReminderDialog
import unnamed.SessionEvent
import unnamed.SessionEventCollector
import unnamed.SessionTimerContent
import unnamed.SessionTimerController
import unnamed.SessionTimerJob
import unnamed.SlotsSessionManager
import unnamed.SlotsSessionManagerImpl
import unnamed.SlotsSessions
import unnamed.SmartLocationController
import unnamed.StateCollector
import unnamed.TimeOverlay
import unnamed.TimeOverlayContent
import unnamed.TimerLayoutListener
import unnamed.UnsubscribeOnCompletion
import unnamed.UrlConfigImpl
import unnamed.UserSessionProvider
import unnamed.ViewModelCollector
import unnamed.ViewModelTask
import unnamed.WarningDialog
import unnamed.WebViewOpenedAction
import unnamed.WebViewPauseHandlerImpl

/**
 * Dependencies are lazy values resolved through DependencyProvider on first read, so nothing is
 * built until a lifecycle method or helper touches it.
 */
class GameActivity : BaseActivity() {
    /**
     * Counts as a blocking overlay in hasBlockingOverlay, which makes onExitRequested do nothing
     * while it is true.
     */
    var isPopupShown = false
    /**
     * Set to true by showDialog. While it is true, processPendingDialogs shows nothing more and
     * exit requests are ignored.
     */
    var isDialogShown = false
    lateinit var binding: ActivityGameBinding
    var smartLocationManager: SmartLocationController? = null

    val webViewPauseHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 17))
    val gameApi = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 18))
    /**
     * Unlike the other lazies, this uses LazyThreadSafetyMode.NONE, so its first read must not
     * race across threads; every read here goes through viewModel() from activity callbacks.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, DependencyProvider(this, 26))
    val urlConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 19))
    val launchTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 20))
    var currentUrl: String = ""
    /**
     * Compose state, so composables that read it recompose when it changes; null means no loading
     * overlay has been set, and showLoading fills it.
     */
    val overlayState: MutableState<OverlayState?> = mutableStateOf(null)
    val slotsSessionManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 21))
    val timeProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 22))
    val eventSource = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 23))
    val slotsSessionManagerImpl = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 24))
    val preferencesStorage = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 25))
    val connectionState = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 11))
    val realtimeClient = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 12))
    val featureTogglesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 13))
    val userSessionProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 14))
    val eventBus = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 15))
    val gameLaunchTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 16))
    /**
     * FIFO queue of dialogs waiting for the dialog slot. It is cleared in onPause and onDestroy,
     * so anything queued before a pause is dropped, not shown later.
     */
    val pendingDialogs = ArrayDeque<CasinoDialog>()

    /**
     * Reads live view-model state on each call (limits visibility and a non-null session summary),
     * so the answer can change between calls without any field here changing.
     */
    fun hasBlockingOverlay(): Boolean {
        return isDialogShown || isPopupShown
                || viewModel().limitsState.state.value.isVisible
                || viewModel().sessionSummary.state.value != null
    }

    /**
     * Checks run in order: a finishing or destroyed activity does nothing, then any blocking
     * overlay or queued dialog swallows the request. Otherwise the view model is asked to confirm,
     * unless confirmation is off or the limits screen or loading placeholder is showing, in which
     * case the activity finishes at once. Example: confirmation enabled but the placeholder
     * visible means finish() without a prompt.
     */
    fun onExitRequested() {
        if (isFinishing || isDestroyed) return
        if (hasBlockingOverlay() || !pendingDialogs.isEmpty()) return
        if (viewModel().state.isExitConfirmationEnabled &&
            this.binding.casinoLimitsScreen.visibility != View.VISIBLE &&
            this.binding.composePlaceholder.visibility != View.VISIBLE
        ) {
            viewModel().onAction(ExitRequestedAction)
        } else {
            finish()
        }
    }

    /**
     * Swaps the placeholder for the WebView. An empty URL only changes visibility, loading nothing
     * and leaving the current WebView client in place.
     */
    fun showWebView(url: String) {
        viewModel().onAction(WebViewOpenedAction)
        val holder: View = this.binding.composePlaceholder
        val webView: WebView = this.binding.webView
        holder.visibility = View.GONE
        webView.visibility = View.VISIBLE
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
            webView.webViewClient = GameWebViewClient(0, this)
        }
    }

    /**
     * The reverse of showWebView: the overlay state gets a fresh action callback, the placeholder
     * is shown and the WebView is removed from layout.
     */
    fun showLoading() {
        this.overlayState.value =
            OverlayState(onAction = GameActivityAction(this, 0))
        this.binding.composePlaceholder.visibility = View.VISIBLE
        this.binding.webView.visibility = View.GONE
    }

    /**
     * Shows at most one dialog per call. Nothing happens while a dialog is up or the queue is
     * empty; during exit confirmation the dialog stays queued and the view model is told instead.
     */
    fun processPendingDialogs() {
        if (isDialogShown || pendingDialogs.isEmpty()) return
        if (viewModel().state.exitStatus == ExitStatus.CONFIRMING) {
            viewModel().onAction(ConfirmationPendingAction)
            return
        }
        // The dialog is removed only after both guards pass, so a dialog is never lost while
        // confirmation is in progress. Each dialog type gets its own action callback for
        // DialogContent.
        when (val dialog = pendingDialogs.removeFirst()) {
            is InfoDialog -> showDialog(dialog, GameActivityAction(this, 3))
            is WarningDialog -> showDialog(dialog, GameActivityAction(this, 4))
            is LimitDialog -> showDialog(dialog, GameActivityAction(this, 5))
            is ReminderDialog -> showDialog(dialog, GameActivityAction(this, 6))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Android calls this only for configuration changes the activity handles itself, so the banner
     * height is recomputed here rather than in a new onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustBannerHeight(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and every other method reads it, so it must be assigned before
        // anything else touches the views.
        this.binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        this.binding.snackHolderView.setContent(GameComposables.snackHost)
        val backPressedHandler = BackPressedHandler(this, false, 2)
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, backPressedHandler)
        this.binding.casinoExitConfirmation.setContent(
            { GameActivityContent(this, 0) }
        )
        // The summary sheet gets content and its flow is collected only when this toggle is on;
        // otherwise the sheet is never filled.
        if ((featureToggles() as FeatureTogglesImpl).isEnabled(Feature.IS_POST_CASINO_SESSION_POPUP_ENABLED)) {
            this.binding.casinoSessionSummarySheet.setContent(
                { GameActivityContent(this, 11) }
            )
            LifecycleFlows.collectIn(
                viewModel().sessionSummary.onEach(GameActivityCollector(this, null, 0)),
                this
            )
        }
        (launchTracker.value as LaunchTracker).onLaunch()
        // Sets the initial banner height from the current orientation; later rotations go through
        // onConfigurationChanged.
        adjustBannerHeight(this.resources.configuration.orientation)
        binding.webView.run {
            // The bridge is added before any URL is loaded so the page's scripts can find it. The
            // same interface name is removed in onDestroy.
            addJavascriptInterface(
                JavascriptBridge(GameActivityCallback(this@GameActivity, 3)),
                "SportcastNativeAndroidMessages"
            )
            // JavaScript and DOM storage are required for the game page. Wide viewport with
            // overview mode scales the page to the screen width.
            settings.run {
                useWideViewPort = true
                javaScriptEnabled = true
                allowContentAccess = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
        }

        val toggles = featureToggles()
        // Built on every create but only started in the sticky slot-game branch below.
        val sessionTimer = SessionTimerController(
            binding,
            this,
            userSessionProvider.value as UserSessionProvider,
            toggles
        )
        val isTimeOverlayEnabled =
            (featureToggles() as FeatureTogglesImpl).isEnabled(Feature.IS_NEED_SHOW_TIME_OVERLAY)
        // Outcomes: sticky timer off gives the time overlay if that toggle is on. Sticky on with
        // the slot-game extra true starts the timer. Sticky on for a non-slot game falls back to
        // the time overlay when enabled.
        if (!(toggles as FeatureTogglesImpl).isEnabled(Feature.IS_STICKY_SESSION_TIMER_ENABLED)) {
            if (isTimeOverlayEnabled) {
                createTimeOverlay()
            }
        } else if (intent.getBooleanExtra("arg_is_slot_game", false)) {
            // Slot games get a sticky session timer above the game content
            sessionTimer.start()
            // bringToFront moves a view to the end of its parent's children; calling it on the
            // snack holder second leaves snacks drawn above the time overlay.
            binding.timeOverlayView.bringToFront()
            binding.snackHolderView.bringToFront()
            val sessionTimerView = binding.sessionTimerView
            sessionTimerView.setContent(
                { SessionTimerContent(sessionTimer, isTimeOverlayEnabled, 0) }
            )
            sessionTimerView.addOnLayoutChangeListener(TimerLayoutListener(1, sessionTimer))
            // Example: empty timer text with the time overlay off leaves the timer hidden; either
            // a non-empty text or the overlay toggle makes it visible.
            sessionTimer.setVisible(
                sessionTimer.timeText.value.length > 0 || isTimeOverlayEnabled
            )
            // Launched in lifecycleScope, so the timer job is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(
                block = SessionTimerJob(sessionTimer, isTimeOverlayEnabled, null, 1)
            )
        } else if (isTimeOverlayEnabled) {
            createTimeOverlay()
        }

        val baseViewModel: BaseViewModel = viewModel()
        baseViewModel.launchTask(
            baseViewModel,
            ViewModelTask(baseViewModel, GameActivityCallback(this, 2), null, 17)
        )
        // Each collectIn call ties its flow to this activity as lifecycle owner.
        LifecycleFlows.collectIn(
            viewModel().uiState.onEach(ViewModelCollector(this, null, 0)),
            this
        )
        LifecycleFlows.collectIn(
            viewModel().events.onEach(ViewModelCollector(this, null, 1)),
            this
        )
        // snapshotFlow re-runs its block and emits when Compose state read inside it changes.
        val stateFlow = snapshotFlow(GameActivityAction(this, 26))
        LifecycleFlows.collectIn(
            stateFlow.onEach(StateCollector(this, null, 5)),
            this
        )
        LifecycleFlows.collectIn(
            viewModel().connectionState.onEach(GameActivityCollector(this, null, 1)),
            this
        )
        LifecycleFlows.collectIn(
            (eventBus.value as EventBusImpl).events.onEach(GameActivityCollector(this, null, 2)),
            this
        )
        // Placeholder content is set last, after every collector is running.
        this.binding.composePlaceholder.setContent(
            { GameActivityContent(this, 4) }
        )
    }

    override fun onDestroy() {
        if (!this.isChangingConfigurations) smartLocationManager?.manager
        pendingDialogs.clear()
        binding.webView.removeJavascriptInterface("SportcastNativeAndroidMessages")
        // The WebView is destroyed before super.onDestroy and must not be used after this point.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pausing order: mark the launch tracker IDLE, stop the slots session, let the screen
        // sleep, then pause the WebView and its timers.
        val binding = this.binding
        (this.gameLaunchTracker.value as GameLaunchTracker).state = GameLaunchState.IDLE
        (this.slotsSessionManager.value as SlotsSessionManagerImpl).stop()
        // FLAG_KEEP_SCREEN_ON is cleared here and set again in onResume, so the screen stays on
        // only while the game is in the foreground.
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val webView = binding.webView
        (this.webViewPauseHandler.value as WebViewPauseHandlerImpl).setPaused(webView, true)
        webView.onPause()
        webView.pauseTimers()
        // Dialogs queued while paused are discarded, not shown on return.
        this.pendingDialogs.clear()
        super.onPause()
    }

    override fun onResume() {
        val binding = this.binding
        val sessionManager = this.slotsSessionManager.value as SlotsSessionManagerImpl
        // The user's own channel, the one the server publishes the session and limit events on.
        val channel = ChannelType.USER_COMMON.channelFor(sessionManager.userKey)
        // Subscribes on every resume; the matching unsubscribe runs in the onCompletion step
        // below.
        sessionManager.client.subscribe(channel, null)
        val client = sessionManager.client
        // Only these six event kinds pass the filter below; any other event on the channel is
        // ignored.
        val sessionEvents = listOf(
            *arrayOf(
                SessionEvent.EVENT_SLOTS_SESSION_TERMINATED,
                SessionEvent.EVENT_SLOTS_SESSION_TIME_REMAINDER,
                SessionEvent.EVENT_SLOTS_SESSION_LOSS_REMAINDER,
                SessionEvent.EVENT_SLOTS_SESSION_INTERVAL,
                SessionEvent.EVENT_SLOTS_SESSION_AMOUNT_CHANGED,
                SessionEvent.EVENT_USER_LIMIT_REACHED
            )
        )
        val eventSource = client.eventSource
        // Session events for this channel; the subscription is released when the flow completes
        val filteredEvents = eventSource.eventFlow.filter { it.event in sessionEvents && it.channel == channel }
        // Each matching raw event is turned into a typed payload by the event source's own decode.
        val mappedEvents = filteredEvents.map(eventSource::decode)
        // onCompletion runs on normal end, cancellation or upstream error, so the channel is
        // released however the collection stops.
        val withUnsubscribe = mappedEvents.onCompletion(UnsubscribeOnCompletion(client, channel, null, 6))
        // catch handles only upstream exceptions (filter, decode, completion); errors thrown
        // inside the onEach collector are not caught here.
        val guardedEvents = withUnsubscribe.catch(FlowErrorHandler(3, null, 22))
        LifecycleFlows.collectIn(
            guardedEvents.onEach(SessionEventCollector(this, null)),
            this
        )
        val launchState = this.gameLaunchTracker.value as GameLaunchTracker
        // The first resume after a launch finds LAUNCH_PENDING and marks the game active. Any
        // other state, such as IDLE set by onPause, restarts the slots session. Example: pause
        // sets IDLE, so the next resume restarts it.
        if (launchState.state != GameLaunchState.LAUNCH_PENDING) {
            SlotsSessions.restart(this.slotsSessionManager.value as SlotsSessionManager)
        } else {
            launchState.state = GameLaunchState.GAME_ACTIVE
        }
        smartLocationManager?.let {
            it.manager
            Timber.d("SmartLocationManager is not enabled")
        }
        // Reapplied on each resume, since bars may have been shown while away or by showOverlay.
        hideSystemBars()
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Timers resume before the WebView and the pause handler, the reverse of onPause.
        binding.webView.resumeTimers()
        binding.webView.onResume()
        (this.webViewPauseHandler.value as WebViewPauseHandlerImpl).setPaused(binding.webView, false)
        super.onResume()
    }

    /**
     * 43dp in landscape, 66dp otherwise, converted with display metrics and truncated by toInt.
     * Example: at density 3.0, 66dp gives 198px.
     */
    fun adjustBannerHeight(orientation: Int) {
        val height = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 43 else 66
        val casinoSessionInfoView: View = binding.casinoSessionInfoView
        val layoutParams = casinoSessionInfoView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(),
                resources.displayMetrics
            ).toInt()
        casinoSessionInfoView.layoutParams = layoutParams
    }

    /**
     * Shows the system bars and the limits screen. While that screen is visible, onExitRequested
     * finishes directly instead of asking for confirmation.
     */
    fun showOverlay(formattedTime: FormattedTime, timeOverlay: TimeOverlay) {
        showSystemBars(this)
        this.binding.casinoLimitsScreen.apply {
            visibility = View.VISIBLE
            setContent {
                TimeOverlayContent(this@GameActivity, timeOverlay, formattedTime, 0)
            }
        }
    }

    /**
     * Used when the sticky timer is off or not used for this game and the time overlay toggle is
     * on.
     */
    fun createTimeOverlay() {
        binding.casinoSessionInfoView.visibility = View.VISIBLE
        binding.casinoSessionInfoView.setContent(
            { GameActivityContent(this, 1) }
        )
    }

    fun showDialog(
        dialog: CasinoDialog,
        content: Function0<*>
    ) {
        // The flag is set before content is composed, so queue processing and exit requests are
        // blocked right away.
        isDialogShown = true
        binding.casinoInfoDialog.apply {
            visibility = View.VISIBLE
            setContent {
                DialogContent(dialog, this@GameActivity, content, 0)
            }
        }
    }

    /**
     * On API 30 and later the insets controller hides the bars, doing nothing if it is null; older
     * versions OR the immersive flags into the decor view.
     */
    fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.systemBars())
            }
            return
        }

        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or IMMERSIVE_FLAGS
    }

    fun featureToggles(): FeatureToggles {
        // Casts the lazily provided value; the provider is expected to supply a FeatureToggles, or
        // this throws ClassCastException.
        return featureTogglesLazy.value as FeatureToggles
    }

    fun viewModel(): GameViewModel {
        return viewModelLazy.value as GameViewModel
    }

    companion object {
        /**
         * OR'd in by hideSystemBars and masked off by showSystemBars on versions below API 30.
         */
        private const val IMMERSIVE_FLAGS =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Returns true when the game page navigates to a URL that should close the game
        @JvmStatic
        fun shouldInterceptUrl(activity: GameActivity, request: WebResourceRequest?): Boolean {
            // The URL is cut at its first '&'; with no '&', substringBefore returns the whole URL.
            // Example: "…/casino?x=1&y=2" becomes "…/casino?x=1". A null request gives the string
            // "null".
            val urlConfig = activity.urlConfig
            val url = request?.url.toString()
            val newUrl = url.substringBefore("&", url)

            // A match with either return URL (case-sensitive) sets result 994 with the placement
            // extra and finishes. A "/casino" URL otherwise goes through onExitRequested and is
            // blocked even if that request is ignored; anything else returns false and loads
            // normally.
            if (!newUrl.contains((urlConfig.value as UrlConfigImpl).returnUrl, false) &&
                !newUrl.contains((urlConfig.value as UrlConfigImpl).secondaryReturnUrl, false)
            ) {
                if (newUrl.contains("/casino", false)) {
                    activity.onExitRequested()
                    return true
                }
                return false
            }
            val result = Intent().putExtra("placement", "casino_screen")
            activity.setResult(994, result)
            activity.finish()
            return true
        }

        @JvmStatic
        fun showSystemBars(activity: GameActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = activity.window.insetsController ?: return
                insetsController.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                return
            }
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility and IMMERSIVE_FLAGS.inv()
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
