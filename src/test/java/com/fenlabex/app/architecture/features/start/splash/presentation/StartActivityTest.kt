/*
 * Starts the app through StartActivity under different stub-server data, deep links and intent
 * extras, and checks where the start flow routes. Each test builds its own AppRunner, from a data
 * file or from new-user data with an added config field, and keeps it in runner so that stop can
 * shut it down. Results are checked through the navigator's current destination, the activity the
 * start ends in, the server's request log, messages posted on the MessageBus, started intents and
 * Timber logs.
 */
package com.fenlabex.app.architecture.features.start.splash.presentation

import Gc.StartDestination
import Gc.StartNavigator
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import com.fenlabex.stubs.AppRunner
import com.google.gson.JsonParser
import events.GuestSignInEvent
import events.ShowMessageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MessageBus
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    /**
     * Nullable because each test creates the runner with its own data, and a test may fail before
     * any runner exists.
     */
    private var runner: AppRunner? = null

    private fun start(data: String, link: String? = null, extras: Map<String, String> = emptyMap()) =
        AppRunner(File("stubs/server/data/$data.json")).also { runner = it }.start(link, extras)

    /** Starts with the new user's data and one more field in the server's app config. */
    private fun startWithConfig(field: String, json: String) =
        AppRunner(JsonParser.parseString(File("stubs/server/data/new-user.json").readText()).asJsonObject.apply {
            getAsJsonObject("config").add(field, JsonParser.parseString(json))
        }).also { runner = it }.start()

    private val destination get() = get<StartNavigator>(StartNavigator::class.java).current.value

    @After
    fun stop() {
        // Safe call, since runner is still null when a test fails before starting.
        runner?.stop()
    }

    @Test
    fun newUserWithoutSecretGoesToLogin() {
        val activity = start("new-user")
        assertTrue(activity is StartActivity)
        assertEquals(StartDestination.Login, destination)
        // Without a stored secret no sign-in is attempted, but the app config is still fetched.
        assertFalse(runner!!.server.requests.contains("POST /auth/sign"))
        assertTrue(runner!!.server.requests.contains("GET /app/config"))
    }

    @Test
    fun aCountryTheAppIsNotAvailableInGoesToCountryBlocked() {
        val activity = startWithConfig("availability", """{"isCountryAllowed": false, "message": "Closed in Atlantis"}""")
        // isCountryAllowed false routes to CountryBlocked, and the config's message is shown.
        assertEquals(StartDestination.CountryBlocked(), destination)
        assertTrue("Closed in Atlantis" in AppRunner.texts(activity))
    }

    @Test
    fun aReplacedAppGoesToDeprecatedApp() {
        startWithConfig("deprecated", """{"package": "com.example.next", "url": "https://example.com/next"}""")
        assertEquals(StartDestination.DeprecatedApp(UpdateAppPackage("com.example.next", "https://example.com/next")), destination)
    }

    @Test
    fun aNewUserSeesTheBackendsOnboardingOnceThenLogin() {
        // Onboarding is added at the top level of the data, not under "config".
        val data = JsonParser.parseString(File("stubs/server/data/new-user.json").readText()).asJsonObject.apply {
            add("onboarding", JsonParser.parseString("""{"steps": [{"background": {"type": "image", "url": "none.png"},
                "primaryButton": {"title": "Sign in", "navigationHint": "login"}, "text": "Bet on the go", "duration": 0}]}"""))
        }
        val activity = AppRunner(data).also { runner = it }.start()
        assertTrue(destination is StartDestination.Onboarding)
        assertTrue(AppRunner.texts(activity).containsAll(listOf("Bet on the go", "Sign in")))
        // The second start uses the same data, yet goes straight to Login: the onboarding having
        // been seen is remembered across the restart.
        runner!!.stop()
        AppRunner(data).also { runner = it }.start()
        assertEquals(StartDestination.Login, destination)
    }

    @Test
    fun aNewerVersionGoesToUpdateAppAndNotNowGoesOn() {
        // A latest version of "1.10" in the config routes to UpdateApp, carrying the config's
        // url_app.
        val activity = startWithConfig("update", """{"latest": "1.10", "url_app": "https://example.com/app"}""")
        assertEquals(StartDestination.UpdateApp("https://example.com/app"), destination)
        AppRunner.click(activity, activity.getString(R.string.update_app_later))
        runner!!.settle()
        assertEquals(StartDestination.Login, destination)
    }

    @Test
    fun forcedLoginGoesToLoginEvenWithASession() {
        // The forcedLogin extra wins over the stored session of the signed-in data.
        start("signed-in", extras = mapOf("forcedLogin" to "true"))
        assertEquals(StartDestination.Login, destination)
    }

    @Test
    fun passwordEditLinkGoesToRecoveryWithItsToken() {
        start("new-user", link = "fenlabex://app/user/password/edit?token=reset-1&lang=en")
        // Only the token is carried into the destination; the lang parameter does not appear in
        // it.
        assertEquals(StartDestination.PasswordEdit("reset-1"), destination)
    }

    @Test
    fun confirmationLinkIsConfirmedByTheServer() {
        val activity = start("new-user", link = "fenlabex://app/users/confirmation?token=confirm-ann&lang=en")
        assertTrue(runner!!.server.requests.contains("POST /auth/confirmation"))
        assertTrue(activity is HomeActivity)
    }

    @Test
    fun storedSessionGoesToMain() {
        // A stored session leads to HomeActivity without a sign-in request.
        assertTrue(start("signed-in") is HomeActivity)
        assertFalse(runner!!.server.requests.contains("POST /auth/sign"))
    }

    @Test
    fun storedSecretSignsInAgain() {
        // Inserts a device secret by text replacement before the "users" key, so this relies on
        // that key appearing in the file.
        val data = File("stubs/server/data/new-user.json").readText().replace("\"users\"", "\"device\": {\"secret_password\": \"sign-ann\"}, \"users\"")
        val file = File.createTempFile("secret", ".json").apply { writeText(data) }
        runner = AppRunner(file)
        // The stored secret leads to a POST /auth/sign and then to HomeActivity.
        assertTrue(runner!!.start() is HomeActivity)
        assertTrue(runner!!.server.requests.contains("POST /auth/sign"))
    }

    @Test
    fun guestExtrasPostTheirEvents() {
        val posted = mutableListOf<Any>()
        // The collector starts before the activity does, so events posted during start are caught;
        // Unconfined runs collect at once in the current thread.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch {
            get<MessageBus>(MessageBus::class.java).events.collect { posted += it }
        }
        val activity = start("new-user", extras = mapOf("fromGuestSignIn" to "true", "fromGuestSignUp" to "true"))
        collecting.cancel()
        assertTrue(posted.any { it is GuestSignInEvent })
        // The guest sign-up extra must post exactly one message event, carrying the
        // guest_sign_up_done string.
        assertEquals(activity.getString(R.string.guest_sign_up_done), posted.filterIsInstance<ShowMessageEvent>().single().message)
    }

    @Test
    fun extrasOpenTheBrowserAndLogThePushWithItsTpid() {
        val logged = mutableListOf<String>()
        // Records every logged message, so the push log line can be searched.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val activity = start("new-user", extras = mapOf("url" to "https://example.com/promo", "tpid" to "tp-7"))
        // The url extra opens an activity whose data is that URL.
        assertEquals("https://example.com/promo", shadowOf(activity).nextStartedActivity.dataString)
        // The log line must name both the tpid and UrlPayload.
        assertTrue(logged.any { "tp-7" in it && "UrlPayload" in it })
    }
}
