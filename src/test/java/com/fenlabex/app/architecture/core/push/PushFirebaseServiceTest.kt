/*
 * Checks the app's Firebase messaging service under Robolectric. Data messages become
 * notifications whose tap intent opens HomeActivity with the payload's extras, and a mybets
 * deeplink also reloads the bets. An uninstall tracking message shows nothing, an image URL adds a
 * picture, and a new token is cached. push() finds the service through the manifest's
 * MESSAGING_EVENT intent filter.
 */
package com.fenlabex.app.architecture.core.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import storage.KeyValueStorage
import unnamed.ChannelRegistry
import unnamed.MyBetsScreen

@RunWith(RobolectricTestRunner::class)
class PushFirebaseServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    /**
     * This is read afresh on each access, so checks see notifications posted since.
     */
    private val notifications get() = shadowOf(manager).allNotifications
    /**
     * The channel registry's bet refresh value: the tests expect 0 without a mybets push and 1
     * after one.
     */
    private val bets get() = get<ChannelRegistry>(ChannelRegistry::class.java).betRefreshes.value

    /** The service the manifest names for Firebase's messages, given a data message. */
    private fun push(vararg data: Pair<String, String>): FirebaseMessagingService {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // Exactly one service must answer the messaging intent; single() fails otherwise.
        val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf(*data)))
        return service
    }

    /**
     * Reads the notification's content PendingIntent through its shadow; the last saved intent is
     * what a tap would launch.
     */
    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    private fun waitFor(check: () -> Boolean) {
        // Polls up to 150 times, idling the main looper and sleeping 20 ms on each pass, which
        // gives about three seconds before failing.
        repeat(150) { if (check()) return; ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        throw AssertionError("Timed out")
    }

    @Test
    fun myBetsPushShowsANotificationWhoseTapOpensHomeOnMyBetsAndRefreshesTheBets() {
        val runner = AppRunner(File("stubs/server/data/signed-in.json"))
        try {
            runner.start("fenlabex://app/mybets")
            val loads = { runner.server.requests.count { it == "GET /bets" } }
            // Bet loads are counted from after startup, so the push must add exactly one GET
            // /bets.
            val before = loads()
            push("title" to "Bet settled", "body" to "You won", "deeplink" to "mybets")
            val shown = notifications.single()
            assertEquals("Bet settled", shown.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("You won", shown.extras.getString(Notification.EXTRA_TEXT))
            waitFor { bets == 1 && loads() == before + 1 }
            val home = Robolectric.buildActivity(HomeActivity::class.java, tap(shown)).setup().get()
            runner.settle(300)
            assertEquals(MyBetsScreen, home.navigator.currentScreen())
        } finally {
            runner.stop()
        }
    }

    @Test
    fun eachPayloadTypeOpensHomeWithItsExtras() {
        // In the last two cases promoId becomes tpid, and an unlisted campaign key is wrapped as a
        // JSON object inside tpid.
        val cases = listOf(
            mapOf("deeplink" to "live", "tpid" to "t1") to mapOf("deeplink" to "live", "tpid" to "t1"),
            mapOf("url" to "https://example.com/promo", "tpid" to "t2") to mapOf("url" to "https://example.com/promo", "tpid" to "t2"),
            mapOf("tpid" to "t3") to mapOf("tpid" to "t3"),
            mapOf("promoId" to "p4") to mapOf("tpid" to "p4"),
            mapOf("campaign" to "c5") to mapOf("tpid" to """{"campaign":"c5"}"""),
        )
        // Each case first cancels earlier notifications, so single() sees only this case's
        // notification.
        cases.forEach { (data, extras) ->
            manager.cancelAll()
            push(*data.toList().toTypedArray())
            val intent = tap(notifications.single())
            assertEquals(HomeActivity::class.java.name, intent.component?.className)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // The whole extras bundle is compared as strings, so any extra beyond the expected
            // ones fails the case.
            assertEquals(extras, intent.extras!!.keySet().associateWith { intent.getStringExtra(it) })
        }
        assertEquals(0, bets)
    }

    @Test
    fun uninstallTrackingMessageShowsNothing() {
        push("af-uinstall-tracking" to "true", "deeplink" to "mybets", "title" to "Hidden")
        // A fixed wait gives any asynchronous notification time to appear before the test checks
        // that none did.
        Thread.sleep(200)
        assertTrue(notifications.isEmpty())
        assertEquals(0, bets)
    }

    @Test
    fun imageIsAddedToTheShownNotification() {
        val image = File("src/main/res/drawable-xxhdpi/ic_fab_selected.png").toURI().toString()
        push("title" to "New slots", "url" to "https://example.com/slots", "image" to image)
        waitFor { notifications.single().extras.containsKey(Notification.EXTRA_PICTURE) }
    }

    @Test
    fun newTokenIsCached() {
        Robolectric.buildService(PushFirebaseService::class.java).create().get().onNewToken("fcm-1")
        waitFor { KeyValueStorage.values["push_token"] == "fcm-1" }
    }
}
