/*
 * Shows a broadcast full-screen. The launching intent supplies a link, event id and broadcast
 * type, which handleIntent passes to the view model, or the screen closes when the link is
 * missing. The composed VideoScreen reads link, type, aspect ratio, mute flag and title from the
 * player controller's state and hands them to FullScreenPlayer. The activity keeps the shared
 * player holder's picture-in-picture flag in step with the state holder's flow and with system PiP
 * callbacks, and clears it on destroy.
 */
package com.fenlabex.app.architecture.features.videointegration.presentation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.Lifecycle
import java.util.Locale
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppColorLocals
import unnamed.FullScreenPlayer
import unnamed.FullScreenVideoViewModel
import unnamed.FullscreenInfo
import unnamed.LocaleProvider
import unnamed.PlayerCommands
import unnamed.ScreenBackgrounds
import unnamed.ThemedSurface
import unnamed.TypeBroadcast
import unnamed.VideoPlayerController
import unnamed.VideoPlayerHolder
import unnamed.VideoStateHolder
import unnamed.collectIn

class FullScreenVideoActivity : ComponentActivity() {

    val viewModel: FullScreenVideoViewModel by viewModel()
    private val stateHolder: VideoStateHolder by inject()
    private val playerHolder: VideoPlayerHolder by inject()
    private val playerController: VideoPlayerController by inject()
    private val localeProvider: LocaleProvider by inject()

    private val overlayVisible = mutableStateOf(true)
    private val chromeVisible = mutableStateOf(true)

    /**
     * Runs before onCreate, so the locale and fixed font scale set here apply to every resource
     * the activity later reads. The process-wide default Locale is changed too, not only this
     * context.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = localeProvider.currentLocale()
        Locale.setDefault(locale)

        // Apply the app locale and ignore the system font scale.
        val configuration = Configuration(newBase.resources.configuration)
        // For example, a device font scale of 1.3 still renders text at scale 1.0 here.
        configuration.fontScale = 1f
        configuration.setLocale(locale)
        // Layout direction follows the locale, so a right-to-left language mirrors the layout.
        configuration.setLayoutDirection(locale)

        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and setContent, so the window is
        // configured before any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // This runs before setContent. If the link is missing, finish() is requested, but the rest
        // of onCreate still runs.
        handleIntent(intent)

        setContent {
            // The values come from the controller's state rather than from the intent, so the
            // screen shows whatever the controller currently holds.
            val overlay = playerController.state()
            VideoScreen(
                link = overlay.link,
                type = overlay.typeBroadcast,
                aspectRatio = overlay.aspectRatio,
                muted = overlay.isMuted,
                title = overlay.title,
            )
        }

        // Copies each PiP value from the state holder into the player holder while this collection
        // runs.
        stateHolder.inPipMode.onEach { isInPip ->
            playerHolder.isInPipMode = isInPip
        }.collectIn(this)

        // Every emission recreates the activity, whatever its value.
        viewModel.events.onEach {
            recreate()
        }.collectIn(this)
    }

    @Composable
    fun VideoScreen(
        link: String,
        type: TypeBroadcast,
        aspectRatio: Float,
        muted: Boolean,
        title: String?,
    ) {
        // Starts false and survives recomposition. The state object itself is passed on, not its
        // current value.
        val isPlayerReady = remember { mutableStateOf(false) }

        ThemedSurface(
            modifier = Modifier.fillMaxSize(1f).background(
                ScreenBackgrounds.DEFAULT,
                RectangleShape,
            ),
            color = AppColorLocals.LocalColors.current.background(),
        ) {
            // The activity instance is passed alongside the broadcast details.
            FullScreenPlayer(type, link, this@FullScreenVideoActivity, aspectRatio, muted, title, isPlayerReady)
        }
    }

    fun handleIntent(intent: Intent) {
        // A missing link extra gives null, and a missing eventId defaults to -1.
        val link = intent.getStringExtra("linkBroadcast")
        val eventId = intent.getLongExtra("eventId", -1L)
        // The typed getSerializableExtra exists from API 33. Older versions use the untyped call
        // with a safe cast, so a missing or mismatched type gives null on both paths.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("typeBroadcast", TypeBroadcast::class.java)
        } else {
            intent.getSerializableExtra("typeBroadcast") as? TypeBroadcast
        }

        // Both null and empty links finish the screen without notifying the view model.
        if (link.isNullOrEmpty()) {
            finish()
        } else {
            viewModel.handleFullscreenInfo(FullscreenInfo(eventId, link, type))
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen is kept on only between onResume and onPause, which undoes both the playback
        // and the flag.
        PlayerCommands.resume(playerController)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        // Playback stops and the flag is cleared before super.onPause, the reverse of onResume,
        // where super runs first.
        playerController.pause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // An intent delivered to an existing instance goes through the same check, so a new intent
        // without a link finishes this screen.
        handleIntent(newIntent)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        // The lifecycle being only CREATED means the activity is stopped when PiP changes, so it
        // finishes instead of updating state.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finish()
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            // In STARTED, entering PiP sets the holder flag and hides the chrome, and leaving PiP
            // does the reverse. Other lifecycle states change neither.
            playerHolder.isInPipMode = isInPictureInPictureMode
            chromeVisible.value = !isInPictureInPictureMode
        }

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onDestroy() {
        // Reset so the shared holder stops reporting PiP once this activity is gone.
        playerHolder.isInPipMode = false
        super.onDestroy()
    }
}
