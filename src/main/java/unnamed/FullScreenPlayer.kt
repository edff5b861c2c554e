/*
 * Plays a live broadcast through a Media3 player taken from Koin, with on-screen controls and
 * picture-in-picture. FullScreenPlayer loads the link only when it differs from the current item,
 * and it mirrors player state into isPlayerReady and the controller. While composed, it registers
 * a broadcast receiver and a picture-in-picture listener, and it removes both on dispose.
 * PlayerViewHelper builds the picture-in-picture window's remote actions from the player's current
 * play and volume state. Each action sends a package-scoped broadcast_control intent carrying a
 * control_type, which that receiver handles. The player is released only when the composable
 * leaves while the activity is finishing.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.PlayerView
import com.fenlabex.bet20.R
import com.fenlabex.videoplayer.PlayerControlReceiver
import kotlin.math.roundToInt
import org.koin.compose.koinInject

object ScreenBackgrounds {
    val DEFAULT = Color.Black
}

/**
 * Falls back to the dark theme when nothing provides a value. Because it is static, changing a
 * provided value recomposes the whole subtree.
 */
object AppColorLocals {
    val LocalColors = staticCompositionLocalOf { ThemeProvider.Theme.DARK }
}

@Composable
fun ThemedSurface(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
    // Material colours follow the theme from LocalColors, while the content colour is always
    // white.
    MaterialTheme(colors = AppColorLocals.LocalColors.current.colors()) {
        Surface(modifier, color = color, contentColor = Color.White, content = content)
    }
}

/**
 * The broadcast's player with its title, mute and picture-in-picture controls. In
 * picture-in-picture the controls hide and the window's own actions (broadcast_control) drive it.
 */
@Composable
fun FullScreenPlayer(
    type: TypeBroadcast,
    link: String,
    activity: ComponentActivity,
    aspectRatio: Float,
    muted: Boolean,
    title: String?,
    isPlayerReady: MutableState<Boolean>,
) {
    val holder = koinInject<VideoPlayerHolder>()
    val controller = koinInject<VideoPlayerController>()
    val stateHolder = koinInject<VideoStateHolder>()
    // remember asks the holder for the player only once while this composable stays in
    // composition.
    val player = remember { holder.player() }
    // The view is created once and bound to that same player.
    val playerView = remember { PlayerView(activity).apply { this.player = player } }
    val inPip by stateHolder.inPipMode.collectAsState()
    LaunchedEffect(link, type) {
        // Comparing URIs lets recomposition, or a return with the same link, keep playback running
        // instead of restarting it.
        if (player.currentMediaItem?.localConfiguration?.uri?.toString() != link) {
            player.setMediaItem(MediaItem.Builder().setUri(link).setMimeType(type.mimeType).build())
            player.prepare()
            player.playWhenReady = true
        }
    }
    // Mute is expressed as volume 0; onVolumeChanged below reports it back to the controller.
    LaunchedEffect(muted) { player.volume = if (muted) 0f else 1f }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Any state other than READY, such as buffering, idle or ended, brings back the
                // loading text.
                isPlayerReady.value = state == Player.STATE_READY
            }

            override fun onVideoSizeChanged(size: VideoSize) {
                // Zero height is skipped to avoid dividing by zero. For example, 1920x1080 with
                // square pixels gives about 1.78.
                if (size.height > 0) controller.setAspectRatio(size.width * size.pixelWidthHeightRatio / size.height)
            }

            override fun onVolumeChanged(volume: Float) = controller.setMuted(volume == 0f)
        }
        // Seeds the flag from the current state, since a listener attached to a player that is
        // already READY receives no change.
        isPlayerReady.value = player.playbackState == Player.STATE_READY
        player.addListener(listener)
        val receiver = PlayerControlReceiver(player, activity, playerView)
        // Registered as not exported, matching the package-scoped intents the picture-in-picture
        // actions send.
        ContextCompat.registerReceiver(activity, receiver, IntentFilter("broadcast_control"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val pipChanges = Consumer<PictureInPictureModeChangedInfo> {
            stateHolder.inPipMode.value = it.isInPictureInPictureMode
            PlayerViewHelper.updateControls(activity, playerView, it.isInPictureInPictureMode)
        }
        activity.addOnPictureInPictureModeChangedListener(pipChanges)
        // Each registration is undone. The player is released only when the activity is finishing,
        // so a recreation, such as a configuration change, keeps it.
        onDispose {
            player.removeListener(listener)
            activity.unregisterReceiver(receiver)
            activity.removeOnPictureInPictureModeChangedListener(pipChanges)
            if (activity.isFinishing) holder.release()
        }
    }
    Box(Modifier.fillMaxSize()) {
        // The video spans the full width at the given aspect ratio, centred.
        AndroidView({ playerView }, Modifier.align(Alignment.Center).fillMaxWidth().aspectRatio(aspectRatio))
        // The loading text overlays the video until the player reports READY.
        if (!isPlayerReady.value) Text(stringResource(R.string.video_loading), Modifier.align(Alignment.Center))
        if (!inPip) {
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title ?: stringResource(R.string.video_live_broadcast), Modifier.weight(1f))
                // Asks the controller to flip mute. The volume changes only when a new muted value
                // arrives and reruns the effect above.
                TextButton(onClick = { controller.setMuted(!muted) }) {
                    Text(stringResource(if (muted) R.string.video_unmute else R.string.video_mute))
                }
                // Entering picture-in-picture with params requires API 26.
                if (Build.VERSION.SDK_INT >= 26) {
                    TextButton(onClick = {
                        // Set before the window shrinks, so the pause that comes with it leaves the video playing.
                        stateHolder.inPipMode.value = true
                        activity.enterPictureInPictureMode(PlayerViewHelper.params(activity, player, aspectRatio))
                    }) { Text(stringResource(R.string.video_picture_in_picture)) }
                }
            }
        }
    }
}

object PlayerViewHelper {
    /** In picture-in-picture the player's own controls hide and the window offers the actions that fit the player now. */
    fun updateControls(activity: Activity, playerView: PlayerView, isInPip: Boolean) {
        // The controller also turns back on when picture-in-picture ends.
        playerView.useController = !isInPip
        // Without a player there are no actions to build.
        val player = playerView.player ?: return
        // Passes no aspect ratio; only the actions are refreshed to the current play and volume
        // state.
        if (isInPip && Build.VERSION.SDK_INT >= 26) activity.setPictureInPictureParams(params(activity, player, null))
    }

    /** Play or pause, and mute or unmute, each sent back as broadcast_control with its control_type. */
    @RequiresApi(26)
    fun params(context: Context, player: Player, aspectRatio: Float?): PictureInPictureParams =
        PictureInPictureParams.Builder().apply {
            // The ratio is stored as an integer fraction over 1000. For example, 1.7777 becomes
            // 1778/1000.
            aspectRatio?.let { setAspectRatio(Rational((it * 1000).roundToInt(), 1000)) }
            // Exactly two actions are built. The first is pause (type 2) while playWhenReady is
            // set, otherwise play (1). The second is unmute (4) at volume 0, otherwise mute (3).
            setActions(
                listOf(
                    if (player.playWhenReady) action(context, 2, R.string.video_pause, R.drawable.ic_pause)
                    else action(context, 1, R.string.video_play, R.drawable.ic_play),
                    if (player.volume == 0f) action(context, 4, R.string.video_unmute, R.drawable.ic_volume_up)
                    else action(context, 3, R.string.video_mute, R.drawable.ic_volume_off),
                )
            )
        }.build()

    /**
     * The control type doubles as the PendingIntent request code, so the four actions stay
     * distinct instead of sharing one intent and its extras.
     */
    @RequiresApi(26)
    private fun action(context: Context, type: Int, title: Int, icon: Int): RemoteAction {
        // The package is set so the broadcast only reaches this app.
        val intent = Intent("broadcast_control").setPackage(context.packageName).putExtra("control_type", type)
        val label = context.getString(title)
        return RemoteAction(
            Icon.createWithResource(context, icon), label, label,
            PendingIntent.getBroadcast(context, type, intent, PendingIntent.FLAG_IMMUTABLE),
        )
    }
}
