/*
 * Drives the picture-in-picture controls by sending the "broadcast_control" intent that the small
 * window's actions send. It then checks the shared player held by VideoPlayerHolder.
 */
package com.fenlabex.videoplayer

import android.content.Intent
import com.fenlabex.app.architecture.features.videointegration.presentation.FullScreenVideoActivity
import com.fenlabex.stubs.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.VideoPlayerHolder

@RunWith(RobolectricTestRunner::class)
class PlayerControlReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /** What the picture-in-picture window's action sends. */
    private fun control(type: Int) {
        // setPackage limits delivery to the app, and idling the main looper lets the receiver run
        // before the caller asserts.
        app.sendBroadcast(Intent("broadcast_control").setPackage(app.packageName).putExtra("control_type", type))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pictureInPictureActionsPlayPauseMuteAndUnmute() {
        // The link extra keeps the screen open, unlike FullScreenVideoActivityTest's case without
        // a link.
        val intent = Intent(app, FullScreenVideoActivity::class.java).putExtra("linkBroadcast", "http://127.0.0.1:9/live.m3u8")
        val activity = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        AppRunner.click(activity, "Picture in picture")
        // Robolectric does not report the mode change itself, so it is called by hand after
        // clicking the button.
        activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
        val player = get<VideoPlayerHolder>(VideoPlayerHolder::class.java).player!!

        // Control codes as asserted: 2 pauses, 1 plays, 3 sets volume 0, 4 restores volume 1.
        control(2)
        assertEquals(false, player.playWhenReady)
        control(1)
        assertEquals(true, player.playWhenReady)
        control(3)
        assertEquals(0f, player.volume)
        control(4)
        assertEquals(1f, player.volume)
    }
}
