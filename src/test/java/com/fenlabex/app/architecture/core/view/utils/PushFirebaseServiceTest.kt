/*
 * Drives the push service under Robolectric with data-only messages and reads the notification it
 * posts. The intent saved in each notification's tap PendingIntent shows where a tap leads. Both
 * tests share the application's NotificationManager shadow, so a push's notifications stay visible
 * to later pushes unless they are cancelled.
 */
package com.fenlabex.app.architecture.core.view.utils

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.fenlabex.app.architecture.features.start.splash.presentation.StartActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The other version of the push service, which the manifest does not name. */
@RunWith(RobolectricTestRunner::class)
class PushFirebaseServiceTest {
    /**
     * The application's NotificationManager, shared by every service built here; its shadow
     * records each notification that is posted.
     */
    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!

    /**
     * Returns the intent that a tap on the pushed notification would send, for a message whose
     * data holds the given pairs.
     */
    private fun tap(vararg data: Pair<String, String>): Intent {
        // Clears earlier notifications so that single() below sees only this push; single() throws
        // if the service posted none or more than one.
        manager.cancelAll()
        Robolectric.buildService(PushFirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))
        return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
    }

    @Test
    fun aDeeplinkOpensTheStartScreenWithItAndAUrlTheBrowser() {
        // When the data holds both a deeplink and a url, the deeplink wins and the tap opens
        // StartActivity carrying it. When it holds only a url, the tap is a plain ACTION_VIEW of
        // that url.
        val deeplink = tap("title" to "Live now", "deeplink" to "live", "url" to "https://example.com")
        assertEquals(StartActivity::class.java.name, deeplink.component?.className)
        assertEquals("live", deeplink.getStringExtra("deeplink"))
        val url = tap("url" to "https://example.com/promo")
        assertEquals(Intent.ACTION_VIEW to "https://example.com/promo", url.action to url.dataString)
    }

    @Test
    fun aSecondPushLeavesTheFirstOnesTapWorking() {
        // One service takes both pushes and nothing is cancelled between them, so both
        // notifications stay in the shadow's list.
        val service = Robolectric.buildService(PushFirebaseService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("deeplink" to "live")))
        service.onMessageReceived(RemoteMessage(bundleOf("deeplink" to "casino")))
        val taps = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent) }
        // Neither PendingIntent is cancelled and each keeps its own deeplink, so the second push
        // neither replaces nor overwrites the first one's tap.
        assertEquals(listOf(false, false), taps.map { it.isCanceled })
        assertEquals(setOf("live", "casino"), taps.map { it.savedIntent.getStringExtra("deeplink") }.toSet())
    }
}
