/*
 * Base activity that puts a fixed locale, layout direction and a font scale of 1.0 on its context
 * before attachment. It then makes the status bar transparent and edge to edge, and starts
 * collectors that rebuild the options menu when user settings change and recreate the activity
 * when the locale changes. Auth events are routed by numeric type, either to account-status posts
 * on the shared message channel or to a forced relaunch of HomeActivity with a bundle explaining
 * why. Resume and pause toggle a stored "isAppOpened" flag, and each resume also requests the
 * session.
 */
package com.fenlabex.app.architecture.core.common.base

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.DelegateWrapper
import androidx.lifecycle.lifecycleScope
import com.crowdin.platform.Crowdin
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.bet20.R
import com.fenlabex.core.domain.model.CashType
import java.util.Locale
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.AccountStatus
import unnamed.AnalyticsTracker
import unnamed.AuthMode
import unnamed.AuthState
import unnamed.AuthStateImpl
import unnamed.AuthStatus
import unnamed.BanEvent
import unnamed.ClearChannelEvent
import unnamed.ConfigSource
import unnamed.ConfigSourceImpl
import unnamed.ConnectionState
import unnamed.ConnectionStatus
import unnamed.DepositRequest
import unnamed.LocaleProvider
import unnamed.LocaleProviderImpl
import unnamed.MessageChannel
import unnamed.NavigationHelper
import unnamed.PreferencesSource
import unnamed.SessionManager
import unnamed.SyncViewModel
import unnamed.SyncViewModelImpl
import unnamed.TransitionStyle
import unnamed.UserFlowSource
import unnamed.collectIn

open class BaseActivity(layoutId: Int = 0) : AppCompatActivity(layoutId) {
    /**
     * When this stays null, updateConnectionStatus still posts the connection status but changes
     * no view.
     */
    var connectionBanner: TextView? = null
    private val connectionState by inject<ConnectionState>()
    private val authState by inject<AuthState>()
    private val messages by inject<MessageChannel>()
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val localeProvider by inject<LocaleProvider>()
    /**
     * Unlike the lazy fields around it, this resolves ConfigSource eagerly while the activity is
     * being constructed, so that binding must be present in Koin before any subclass is
     * instantiated.
     */
    val configKey: String = (inject<ConfigSource>().value as ConfigSourceImpl).config.settings.key
    private val syncViewModel by inject<SyncViewModel>()
    private val sessionManager by inject<SessionManager>()
    private val navigationHelper by inject<NavigationHelper>()
    private val userFlow by inject<UserFlowSource>()
    private val appPreferences by inject<PreferencesSource>()
    /**
     * Chooses the animation pair played when the home button finishes the activity.
     */
    val transitionStyle: TransitionStyle = TransitionStyle.LEFT_RIGHT

    /**
     * Runs before onCreate, so the locale is read from the lazily injected provider the first time
     * it is touched. Example: with a right-to-left currentLocale, the new context gets that
     * locale, RTL layout direction and font scale 1.0, whatever the system font size setting is.
     */
    override fun attachBaseContext(base: Context) {
        val locale = (localeProvider as LocaleProviderImpl).currentLocale
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.fontScale = 1.0f
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val localizedContext = base.createConfigurationContext(configuration)
        // Crowdin wraps the context that already carries the locale overrides.
        super.attachBaseContext(Crowdin.wrapContext(localizedContext))
    }

    /**
     * Each call returns a new DelegateWrapper around the framework delegate, and the !! throws if
     * the superclass returns null.
     */
    override fun getDelegate(): AppCompatDelegate {
        return DelegateWrapper(super.getDelegate()!!)
    }

    /**
     * Types 4 and 2 post an account-status event built only from the type, and type 5 sends
     * ClearChannelEvent. Any other type forces a login only when the user is a guest or is not
     * Unauthorized. An Unauthorized user stays on the current screen.
     */
    fun handleAuthEvent(banEvent: BanEvent) {
        val type = banEvent.type
        val message = banEvent.message
        when (type) {
            4 -> showAccountStatus(4, null)
            2 -> showAccountStatus(2, null)
            5 -> getMessageChannel().send(ClearChannelEvent)
            else -> {
                // Resolves the session manager before the auth mode is read
                sessionManager
                val state = authState as AuthStateImpl
                // Guest mode is checked first, so a guest counts as GuestMode whatever the auth
                // status holds.
                val mode = if (state.guestModeSource.isGuestMode.value) {
                    AuthMode.GuestMode
                } else if (state.authStateSource.state.value != AuthStatus.Unauthorized) {
                    AuthMode.PinAuth
                } else {
                    AuthMode.Unauthorized
                }
                if (mode == AuthMode.Unauthorized) return
                val bundle = Bundle()
                // Example: message "X" gives {custom message: X, forcedLogin: true}, while a null
                // or empty message gives {sessionExpired: true, forcedLogin: true}.
                if (!message.isNullOrEmpty()) {
                    bundle.putString("custom message", message)
                } else {
                    bundle.putBoolean("sessionExpired", true)
                }
                bundle.putBoolean("forcedLogin", true)
                relaunchHome(bundle)
            }
        }
    }

    fun getMessageChannel(): MessageChannel {
        return messages
    }

    /**
     * Prefers the platform status_bar_height dimension. The visible display frame is used only
     * when the identifier lookup returns 0.
     */
    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        val frame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(frame)
        return frame.top
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus: View? = getCurrentFocus()
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Type 2 reuses the suspended details text under its own title. Any type other than 4 or 2
     * gets the blocked texts.
     */
    fun showAccountStatus(type: Int, message: String?) {
        val titleRes: Int
        val detailsRes: Int
        when (type) {
            4 -> {
                titleRes = R.string.yourAccountIsSuspended
                detailsRes = R.string.yourAccountIsSuspendedDetails
            }
            2 -> {
                titleRes = R.string.yourAccountIsCoolingOff
                detailsRes = R.string.yourAccountIsSuspendedDetails
            }
            else -> {
                titleRes = R.string.yourAccountIsBlocked
                detailsRes = R.string.accountIsBlocked
            }
        }
        getMessageChannel().accountStatusEvents.post(AccountStatus(titleRes, detailsRes, message))
    }

    /**
     * The third field of the request is always null from this caller.
     */
    fun requestDeposit(bonus: String?) {
        getMessageChannel().depositRequests.post(DepositRequest(CashType.DEPOSIT, bonus, null))
    }

    /**
     * The sync is launched in the view model's own scope rather than lifecycleScope, so its
     * lifetime follows that scope. Settings collection runs in lifecycleScope with a callback that
     * does nothing.
     */
    fun startObserving() {
        val onSettingsChanged: () -> Unit = { }
        val viewModel = syncViewModel as SyncViewModelImpl
        viewModel.scopeProvider.scope.launch {
            viewModel.sync()
        }
        lifecycleScope.launch {
            viewModel.collectSettings(this@BaseActivity, onSettingsChanged)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        // Clearing translucent status and drawing system bar backgrounds lets statusBarColor take
        // effect. With LAYOUT_FULLSCREEN, content draws under the transparent bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // A missing extra gives an empty title. The action bar subtitle reads the same "title"
        // key.
        val title = getIntent().getExtras()?.getString("title")
        setTitle(title ?: "")
        val actionBar: ActionBar? = getActionBar()
        if (actionBar != null) {
            val subtitle = getIntent().getExtras()?.getString("title")
            actionBar.setSubtitle(subtitle)
        }
        // A locale change recreates the activity, which runs attachBaseContext again with the new
        // locale.
        userFlow.userSettings.onEach { invalidateOptionsMenu() }.collectIn(this)
        (localeProvider as LocaleProviderImpl).localeChanges.onEach { recreate() }.collectIn(this)
        // Live translation authorization is opt-in and read from a stored flag that defaults to
        // false.
        if (appPreferences.storage.store.booleanPreference("crowdinRealTimeTranslations", false).get()) {
            Crowdin.authorize(this)
        }
    }

    /**
     * Always inflates R.menu.main and returns true, so every subclass that does not override this
     * shows the menu.
     */
    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        if (menu != null) {
            menu.findItem(R.id.actionUser)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow finishes the activity instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish()
            // overridePendingTransition must follow finish() directly to take effect.
            when (transitionStyle) {
                TransitionStyle.LEFT_RIGHT -> overridePendingTransition(R.anim.left_in, R.anim.right_out)
                TransitionStyle.BOTTOM_UP -> overridePendingTransition(R.anim.slide_no_change, R.anim.slide_down)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume keep the flag true only while an activity of this type is in front.
        // Moving from one such activity to another writes false, then true.
        appPreferences.storage.store.booleanPreference("isAppOpened", false).set(false)
    }

    override fun onResume() {
        super.onResume()
        appPreferences.storage.store.booleanPreference("isAppOpened", false).set(true)
        lifecycleScope.launch {
            // A new session request is launched on every resume and is cancelled if the activity
            // is destroyed first.
            sessionManager.getSession()
        }
    }

    fun relaunchHome(data: Bundle?) {
        // finishAffinity closes the other activities of this affinity in the task, so HomeActivity
        // starts as the remaining screen with the given extras.
        finishAffinity()
        val intent = Intent(getApplicationContext(), HomeActivity::class.java)
        if (data != null) intent.putExtras(data)
        startActivity(intent)
    }

    /**
     * The banner is shown in both states, red with DEACTIVATED when offline and green with ACTIVE
     * when online. The status is posted even when connectionBanner is null.
     */
    fun updateConnectionStatus(isOffline: Boolean) {
        with(connectionBanner) {
            if (isOffline) {
                this?.setText(R.string.noInternetConnection)
                this?.setBackgroundResource(R.drawable.bg_grad_red_no_corners)
                connectionState.status.post(ConnectionStatus.DEACTIVATED)
            } else {
                this?.setText(R.string.internetConnection)
                this?.setBackgroundResource(R.drawable.bg_grad_green_no_corners)
                connectionState.status.post(ConnectionStatus.ACTIVE)
            }
        }
        connectionBanner?.setVisibility(View.VISIBLE)
    }
}
