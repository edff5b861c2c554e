/*
 * Runs the entry screen and routes every incoming intent to the splash view model, the navigator
 * or the browser. onCreate sets up the window and a Compose splash fed by the app config, opens
 * any "url" extra, and posts guest sign-in or sign-up events on the bus. It then binds the
 * navigator to the container and calls handleIntent. onNewIntent handles later intents the same
 * way, adding email-confirmation and password-reset callbacks. handleIntent turns the extras into
 * a string map, asks the view model which payload it is, logs the open on the IO dispatcher and
 * then acts on the payload type.
 */
package com.fenlabex.app.architecture.features.start.splash.presentation

import unnamed.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import appconfig.AppConfigProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenlabex.app.R
import com.fenlabex.app.architecture.core.common.base.BaseActivity
import com.fenlabex.app.databinding.ActivityStartBinding
import deeplink.DeepLinkLogger
import events.GuestSignInEvent
import events.ShowMessageEvent
import unnamed.collectIn
import insets.applyWindowInsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import message.MessageAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DeeplinkPayload
import unnamed.RawPayload
import unnamed.TpidPayload
import unnamed.PromoPayload
import unnamed.UrlPayload
import settings.SettingsRepository
import splash.SplashViewModel
import unnamed.PreferencesStorage
import ui.pxToDp
import unnamed.MessageBus
import Gc.StartNavigator

class StartActivity : BaseActivity(R.layout.activity_start) {

    /**
     * This one view model takes every URI, path and extras payload, and the navigator reads its
     * deepLink through the lambda at bind time.
     */
    private val deepLinkViewModel by viewModel<SplashViewModel>()
    private val binding by viewBinding(ActivityStartBinding::bind)
    private val config by inject<AppConfigProvider>()
    private val prefs by inject<PreferencesStorage>()
    private val analytics by inject<AnalyticsTracker>()
    private val logger by inject<DeepLinkLogger>()
    private val settings by inject<SettingsRepository>()
    private val eventBus by inject<MessageBus>()
    private val navigator by inject<StartNavigator>()
    /**
     * This is null until onCreate assigns the loading icon from the binding.
     */
    var loadingView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        // Only ACTION_VIEW intents that carry data reach the view model, so a plain launcher start
        // skips this step.
        intent?.data?.let { uri ->
            if (action == Intent.ACTION_VIEW) {
                deepLinkViewModel.handlePayload(uri)
            }
        }
        supportActionBar?.hide()

        window.navigationBarColor = getColor(R.color.bgBasicPrimary)

        val statusBarHeightDp = pxToDp(getStatusBarHeight())
        // Null emissions are dropped, so the splash only ever sees a loaded config.
        val configFlow = config.getConfig().asFlow().filterNotNull()

        binding.composeView.setContent {
            SplashScreen(configFlow = configFlow, topPadding = statusBarHeightDp)
        }

        loadingView = binding.loadingIcon

        (intent.extras?.get(URL) as? String)?.let {
            // This local intent shadows the activity's intent only inside this block and opens the
            // "url" extra as a browsable VIEW intent.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }

        applyWindowInsets(binding.rootView)

        super.onNewIntent(intent)
        // A missing extra or a false value leaves the bus untouched.
        if (intent.extras?.getBoolean("fromGuestSignIn") == true) {
            eventBus.post(GuestSignInEvent())
        }
        if (intent.extras?.getBoolean("fromGuestSignUp") == true) {
            val message = getString(R.string.guest_sign_up_done)
            eventBus.post(ShowMessageEvent(message, MessageAction(null, null, null)))
        }
        // The flag is true only on first creation, not when restoring from saved state.
        navigator.bind(this, binding.container.id, savedInstanceState == null) { deepLinkViewModel.deepLink }
        handleIntent(intent)
        settings.settingsState
            .filterNotNull()
            .onEach {
                return@onEach
            }
            .collectIn(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val action = intent.action
        intent.data?.let { uri ->
            if (action == Intent.ACTION_VIEW) {
                // Unlike onCreate, this path passes callbacks that send a confirmation code or
                // recovery token back into the view model.
                deepLinkViewModel.handlePayload(
                    deepLink = uri,
                    onEmailConfirmationCode = { code -> deepLinkViewModel.confirmEmail(code) },
                    onRecoverConfirmationToken = { token -> deepLinkViewModel.resetPassword(token) }
                )
            }
        }
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // The URI path goes to the view model on its own, separately from the extras handling
        // below.
        intent.data?.path?.let { path ->
            deepLinkViewModel.handlePayload(path)
        }
        // Each extra is read with getString, so a non-String value such as an Int 5 under "count"
        // becomes "" in the map.
        intent.extras?.let { extras ->
            extras.keySet()
                .associateWith { key -> extras.getString(key).orEmpty() }
                .mapKeys { it.key.toString() }
        }?.let {
            // An empty extras bundle produces no payload lookup and no log entry.
            if (it.isEmpty()) {
                return@let
            }
            val payload = deepLinkViewModel.getPayload(it)
            // An explicit "tpid" extra overrides the tracking id derived from the payload.
            val tpid = it["tpid"] ?: payload.trackingId()
            // Logging runs without being awaited, so the dispatch below does not wait for it.
            lifecycleScope.launch(Dispatchers.IO) {
                logger.openDeepLink(payload, tpid)
            }

            // A DeeplinkPayload is fed back into the view model, and a UrlPayload opens in the
            // browser with CLEAR_TOP.
            when (payload) {
                is DeeplinkPayload -> deepLinkViewModel.handlePayload(payload.deeplink)
                is UrlPayload -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(payload.url)
                    ).addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )

                is TpidPayload, is PromoPayload, is RawPayload -> { // nothing to open for these payloads
                }
            }
        }
    }

    private companion object {
        /**
         * This key is read only in onCreate, so a "url" extra that arrives through onNewIntent is
         * not opened there.
         */
        const val URL = "url"
    }
}
