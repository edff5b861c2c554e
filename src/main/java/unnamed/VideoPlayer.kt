package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** How a broadcast is streamed: HLS, or a plain video file. */
enum class TypeBroadcast(val mimeType: String?) {
    HLS(MimeTypes.APPLICATION_M3U8),
    VIDEO(null),
}

data class FullscreenInfo(val eventId: Long, val link: String, val type: TypeBroadcast?)

/** What the full-screen player shows: the broadcast, its title and whether its sound is off. */
data class PlayerOverlay(
    val eventId: Long = -1L,
    val link: String = "",
    val typeBroadcast: TypeBroadcast = TypeBroadcast.HLS,
    val aspectRatio: Float = 16f / 9f,
    val isMuted: Boolean = false,
    val title: String? = null,
)

/** Whether the full-screen video is in picture-in-picture. */
class VideoStateHolder {
    val inPipMode = MutableStateFlow(false)
}

/** The app's one broadcast player; it outlives the screen's recreation and is released when the screen closes. */
class VideoPlayerHolder(private val context: Context) {
    var isInPipMode = false
    var player: ExoPlayer? = null
        private set

    fun player(): ExoPlayer = player ?: ExoPlayer.Builder(context).build().also { player = it }

    fun release() {
        player?.release()
        player = null
    }
}

class VideoPlayerController(private val holder: VideoPlayerHolder) {
    private val overlay = MutableStateFlow(PlayerOverlay())
    private var playOnResume = false

    @Composable
    fun state(): PlayerOverlay = overlay.collectAsState().value

    fun open(info: FullscreenInfo) = overlay.update {
        it.copy(eventId = info.eventId, link = info.link, typeBroadcast = info.type ?: TypeBroadcast.HLS)
    }

    fun setMuted(muted: Boolean) = overlay.update { it.copy(isMuted = muted) }

    fun setAspectRatio(ratio: Float) = overlay.update { it.copy(aspectRatio = ratio) }

    /** Stops the video while its screen is away, but not in picture-in-picture, where it goes on. */
    fun pause() {
        val player = holder.player ?: return
        if (holder.isInPipMode) return
        playOnResume = player.playWhenReady
        player.pause()
    }

    /** Plays again what [pause] stopped; a video the user paused stays paused. */
    fun resume() {
        if (playOnResume) holder.player?.play()
        playOnResume = false
    }
}

object PlayerCommands {
    fun resume(controller: VideoPlayerController) = controller.resume()
}

/** The full-screen video's screen: it opens the broadcast it was given, and a language change redraws it. */
class FullScreenVideoViewModel(private val controller: VideoPlayerController, localeProvider: LocaleProviderImpl) : ViewModel() {
    val events: Flow<Locale> = localeProvider.localeChanges

    fun handleFullscreenInfo(info: FullscreenInfo) = controller.open(info)
}
