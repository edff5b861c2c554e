/*
 * Covers how HomeActivity starts and how it reacts to deep links, pushes, an expired session, a
 * disabled account status and the PIN lock. Each test builds its runner through start. start
 * copies the signed-in data into a temp file after an optional edit, so one test can change the
 * server's starting state without touching the shared file. The runner it creates is kept in a
 * field for settle, server access and stop.
 */
package com.fenlabex.app.architecture.features.home.presentation

import android.content.Intent
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import unnamed.LiveScreen
import unnamed.LobbyScreen
import unnamed.MyBetsScreen
import unnamed.AppLocker
import unnamed.HomeViewModel
import unnamed.PayloadParser
import unnamed.SettingsScreen
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * The field is null until start runs, so stop checks it before stopping.
     */
    private var runner: AppRunner? = null

    /** Starts the app as the launcher does, with the signed-in data file edited by [edit]. */
    private fun start(link: String? = null, edit: (String) -> String = { it }): HomeActivity {
        // edit receives the whole data file as text and returns the version to load, and the
        // default returns it unchanged.
        val file = File.createTempFile("home", ".json").apply { writeText(edit(File("stubs/server/data/signed-in.json").readText())) }
        // also stores the runner before start is called, so stop can end it even if start or a
        // later step throws.
        return AppRunner(file).also { runner = it }.start(link) as HomeActivity
    }

    @After
    fun stop() {
        runner?.stop()
    }

    @Test
    fun startFlowOpensHomeOnLobbyAndTheBarSwitchesTabs() {
        val home = start()
        assertEquals(LobbyScreen, home.navigator.currentScreen())
        assertTrue(AppRunner.texts(home).containsAll(listOf("Lobby", "Live", "My bets", "Profile")))
        AppRunner.click(home, "Live")
        runner!!.settle(300)
        assertEquals(LiveScreen, home.navigator.currentScreen())
    }

    @Test
    fun deepLinkThroughTheStartFlowOpensItsScreen() {
        assertEquals(MyBetsScreen, start(link = "fenlabex://app/mybets").navigator.currentScreen())
    }

    @Test
    fun urlPushOpensTheBrowserIsTrackedAndADestinationIntentOpensItsTab() {
        start()
        val logged = mutableListOf<String>()
        // A Timber tree that keeps every message is planted, so the push-open tracking can be
        // checked by its text.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val push = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("url", "https://example.com/promo").putExtra("tpid", "tp-9")
        // A second HomeActivity is built with url and tpid extras, besides the one the runner
        // started.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, push).setup()
        runner!!.settle(300)
        // The url extra must lead to a started intent whose data is that same url.
        assertEquals("https://example.com/promo", shadowOf(controller.get()).nextStartedActivity.dataString)
        assertTrue(logged.any { "push_open" in it && "tp-9" in it })
        // newIntent delivers a fresh intent to the activity already running, and destination 15
        // must switch it to My bets.
        controller.newIntent(Intent().putExtra("destination", 15))
        runner!!.settle(300)
        assertEquals(MyBetsScreen, controller.get().navigator.currentScreen())
    }

    @Test
    fun sessionExpiredInHomeRelaunchesHomeForLogin() {
        start()
        // The user's token on the stub server is replaced before a new HomeActivity is set up, so
        // that activity meets an expired session.
        runner!!.server.user("ann@example.com")!!.addProperty("token", "token-expired")
        val home = runner!!.follow(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        // follow returns the activity that replaced the expired one, and it must carry forcedLogin
        // and a custom message extra.
        assertTrue(home.intent.getBooleanExtra("forcedLogin", false))
        assertTrue(home.intent.hasExtra("custom message"))
        assertTrue("Sign in" in AppRunner.texts(home))
    }

    @Test
    fun coolingOffAccountGetsItsStatusInsteadOfTheBetslip() {
        // The edit inserts disabledStatusCode 2 next to the EUR currency. It only matches the
        // exact text "currency": "EUR", so a change of spacing in the data file would leave the
        // replace with nothing to change.
        val home = start { it.replace("\"currency\": \"EUR\"", "\"currency\": \"EUR\", \"disabledStatusCode\": 2") }
        // getLatestDialog returns the last dialog Robolectric saw, here the status dialog shown at
        // start.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("Your account is cooling off" in AppRunner.texts(dialog.window!!.decorView))
        dialog.dismiss()
        // openBetslip must not leave the lobby, and must bring the status dialog up again instead.
        home.openBetslip()
        runner!!.settle(300)
        assertEquals(LobbyScreen, home.navigator.currentScreen())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun settingsChangesThePinAndTheLockAsksForItWhenHomeComesBack() {
        // No lock time, so coming back at once is coming back after it.
        loadKoinModules(module { viewModel { HomeViewModel(get(), get(), get(), PayloadParser(), AppLocker(timeoutMillis = 0)) } })
        val home = start("fenlabex://app/more")
        // Types a PIN one digit at a time: the field gets "1", "12", "123" and then "1234",
        // settling 100 after each.
        val type = { pin: String -> (1..4).forEach { AppRunner.enterText(home, pin.take(it)); runner!!.settle(100) } }
        listOf("Settings", "Change PIN").forEach { AppRunner.click(home, it); runner!!.settle(600) }
        // 1234 is taken as the current PIN, since the screen then asks for a new one; 5678 is
        // entered twice as the new PIN and its repeat.
        type("1234")
        assertTrue("Enter a new PIN" in AppRunner.texts(home))
        type("5678")
        type("5678")
        assertEquals(SettingsScreen, home.navigator.currentScreen())
        // The controller goes through pause, stop, restart, start and resume, the lifecycle an
        // activity follows when it leaves the screen and comes back.
        runner!!.controller.pause().stop().restart().start().resume()
        runner!!.settle(600)
        assertTrue(AppRunner.texts(home).containsAll(listOf("Enter your PIN", "Welcome back")))
        type("1234")
        // After the change, the old PIN 1234 must be refused.
        assertTrue("Wrong PIN" in AppRunner.texts(home))
        type("5678")
        assertEquals(SettingsScreen, home.navigator.currentScreen())
    }
}
