/*
 * Checks that starting the app enqueues the unique mission-reminder work and that running it posts
 * at most one notification a day. A WallClockProvider is swapped in through Koin so the test can
 * move time. runWork with the initial- or period-delay condition met drives the worker through
 * WorkManager's test driver. The tapped notification's intent is then launched to check where it
 * leads.
 */
package com.fenlabex.smartico.data

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkManager
import com.fenlabex.app.architecture.core.common.workers.BackgroundWork
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.PromotionsScreen
import unnamed.WallClockProvider

@RunWith(RobolectricTestRunner::class)
class MissionReminderWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun homeSchedulesTheDailyReminderWhichShowsOnceADayAndOpensHomeOnOffers() {
        // The fake clock starts at the real time and must be loaded into Koin before the app
        // starts, so the worker reads it.
        val clock = object : WallClockProvider() {
            var now = System.currentTimeMillis()
            override fun currentTimeMillis() = now
        }
        loadKoinModules(module { single<WallClockProvider> { clock } })
        runner.start()
        // Exactly one work item is expected under the unique name.
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(BackgroundWork.MISSION_REMINDER).get().single().id
        runner.runWork(id) { setInitialDelayMet(it) }
        val reminder = shadowOf(manager).allNotifications.single()
        assertEquals("Your missions are waiting", reminder.extras.getString(Notification.EXTRA_TITLE))
        // The last saved intent of the notification's PendingIntent is what a tap would launch.
        val tap = shadowOf(reminder.contentIntent).savedIntents.last()
        assertEquals(HomeActivity::class.java.name, tap.component?.className)
        // The tap opens HomeActivity with ACTION_VIEW and the "/offers_for_you" deeplink, which
        // leads to PromotionsScreen.
        assertEquals(Intent.ACTION_VIEW to "/offers_for_you", tap.action to tap.getStringExtra("deeplink"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        runner.settle()
        assertEquals(PromotionsScreen, home.navigator.currentScreen())

        // Clearing notifications makes the next count fresh: a second run on the same day posts
        // nothing.
        manager.cancelAll()
        runner.runWork(id) { setPeriodDelayMet(it) }
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        // Moving the clock by 24 × 60 × 60 × 1000 = 86,400,000 ms (one day) lets the next run post
        // again.
        clock.now += 24L * 60 * 60 * 1000
        runner.runWork(id) { setPeriodDelayMet(it) }
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
