/*
 * Checks the full-screen video screen in two ways: launched from a live event in the app, and
 * started with no stream link. The first test captures the intent that the Video button starts. It
 * stops the app runner and builds the activity from that intent itself. It then reads the player
 * from the Koin-provided VideoPlayerHolder to check the media item, mute, picture-in-picture and
 * the release of the player on destroy. The second test expects the screen to finish right away.
 */
package com.fenlabex.app.architecture.features.videointegration.presentation

import android.content.Intent
import androidx.media3.common.MimeTypes
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.TypeBroadcast
import unnamed.VideoPlayerHolder

@RunWith(RobolectricTestRunner::class)
class FullScreenVideoActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    @Test
    fun aFullEventsBroadcastPlaysWithItsTitleMuteAndPictureInPicture() {
        val runner = AppRunner(File("stubs/server/data/signed-in.json"))
        val home = runner.start()
        AppRunner.click(home, "Live")
        runner.settle()
        AppRunner.click(home, "Eastfield Rovers – Harbour City")
        runner.settle()
        AppRunner.click(home, "Video")
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and launched by hand later.
        val started = shadowOf(home).nextStartedActivity
        runner.stop()
        // Resolving the intent proves it targets an activity the package manager knows.
        assertNotNull(app.packageManager.resolveActivity(started, 0))
        // The expected HLS address is the stub server's base URL plus the broadcast path for event
        // 5005; only the string is compared.
        val link = "${runner.server.baseUrl}broadcasts/5005/index.m3u8"
        val controller = Robolectric.buildActivity(FullScreenVideoActivity::class.java, started).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        assertTrue(AppRunner.texts(activity).containsAll(listOf("Live broadcast", "Mute", "Picture in picture")))
        // The holder is shared between the test and the activity, so the test sees the exact
        // player the screen drives.
        val player = get<VideoPlayerHolder>(VideoPlayerHolder::class.java).player!!
        val item = player.currentMediaItem!!.localConfiguration!!
        assertEquals(link to MimeTypes.APPLICATION_M3U8, item.uri.toString() to item.mimeType)
        assertTrue(player.playWhenReady)

        AppRunner.click(activity, "Mute")
        ShadowLooper.idleMainLooper()
        // Muting sets the player's volume to 0 and relabels the button "Unmute".
        assertEquals(0f, player.volume)
        assertTrue("Unmute" in AppRunner.texts(activity))

        // Picture-in-picture: Android pauses the screen and reports the mode; the video plays on.
        AppRunner.click(activity, "Picture in picture")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isInPictureInPictureMode)
        // Robolectric does not call onPictureInPictureModeChanged itself, so the test pauses the
        // screen and then reports the mode change by hand, in the order Android would.
        controller.pause()
        activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
        ShadowLooper.idleMainLooper()
        assertTrue(player.playWhenReady)
        // While in picture-in-picture the mute controls are hidden, yet playWhenReady stays true.
        assertTrue("Mute" !in AppRunner.texts(activity) && "Unmute" !in AppRunner.texts(activity))

        // Closing the small window stops the screen; it finishes and lets the player go.
        controller.stop()
        // Leaving the mode while the screen is stopped is treated as closing the small window, so
        // the activity finishes.
        activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
        assertTrue(activity.isFinishing)
        controller.destroy()
        // Destroying the activity clears the holder's player to null.
        assertEquals(null, get<VideoPlayerHolder>(VideoPlayerHolder::class.java).player)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun withoutALinkTheScreenCloses() {
        // The intent carries an event id and a broadcast type but no "linkBroadcast" extra, the
        // key PlayerControlReceiverTest uses for the stream address.
        val intent = Intent(app, FullScreenVideoActivity::class.java).putExtra("eventId", 42L).putExtra("typeBroadcast", TypeBroadcast.HLS)
        assertTrue(Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get().isFinishing)
    }
}
