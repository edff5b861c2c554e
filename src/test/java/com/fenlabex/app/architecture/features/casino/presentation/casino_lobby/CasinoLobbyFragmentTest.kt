/*
 * Checks the casino lobby, launching a game, and refused game starts, against a stub server whose
 * data each test may edit before the app starts. Home starts GameActivity by an intent, and the
 * test builds that activity itself from the intent. For a refusal, the test then hands the game's
 * result back to Home by hand. A server event reaches the running game by feeding a message
 * straight into the event source.
 */
package com.fenlabex.app.architecture.features.casino.presentation.casino_lobby

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CasinoFavourites
import unnamed.CasinoScreen
import unnamed.ChannelType
import unnamed.EventSourceImpl
import unnamed.UserSessionProvider

@RunWith(RobolectricTestRunner::class)
class CasinoLobbyFragmentTest {
    /**
     * Null until a test starts the app; each test builds its own runner from its own data file.
     */
    private var runner: AppRunner? = null

    /** Starts the app with the signed-in data file edited by [edit]. */
    private fun start(edit: (String) -> String = { it }): HomeActivity {
        // edit works on the raw JSON text. A replace whose target is missing leaves the text as it
        // was, so the test would then run on unedited data.
        val file = File.createTempFile("casino", ".json").apply { writeText(edit(File("stubs/server/data/signed-in.json").readText())) }
        return AppRunner(file).also { runner = it }.start() as HomeActivity
    }

    /**
     * The game activity the Home started, resumed but not shown: its loading spinner would keep the
     * test's main looper busy with frames for ever.
     */
    private fun startedGame(home: HomeActivity): GameActivity {
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component?.className)
        // The game is built from Home's own intent, so it receives whatever extras Home put into
        // that intent.
        return Robolectric.buildActivity(GameActivity::class.java, intent).create().start().resume().get().also { runner!!.settle() }
    }

    @After
    fun stop() {
        runner?.stop()
    }

    @Test
    fun casinoTabShowsTheTypesWithTheirCategoriesAndGamesAndAGameStartsIntoGameActivity() {
        // Adds BOTTOM_BAR_VERSION to the data's empty features list before start. This test
        // reaches the casino by clicking Casino, while the other tests use the navigator.
        val home = start { it.replace("\"features\": []", "\"features\": [\"BOTTOM_BAR_VERSION\"]") }
        click(home, "Casino")
        runner!!.settle()
        assertEquals(CasinoScreen, home.navigator.currentScreen())
        assertTrue(AppRunner.screen(home) is CasinoLobbyFragment)
        var texts = texts(home)
        // Slots is the type shown first, so a live-casino category such as Roulette is not listed
        // yet.
        assertTrue(texts.toString(), texts.containsAll(listOf("Slots", "Live casino", "Popular", "Lucky Sevens", "Red Fox Games · 96,5%", "New", "Golden Reels")))
        assertFalse("Roulette" in texts)

        click(home, "Live casino")
        runner!!.settle()
        texts = texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Roulette", "Classic Roulette", "Card tables", "Baccarat Lounge")))
        assertFalse("Lucky Sevens" in texts)

        click(home, "Classic Roulette")
        val game = startedGame(home)
        // The game loads its page from the stub server under casino/play, followed by the game's
        // id, 201 here.
        assertEquals("${runner!!.server.baseUrl}casino/play/201", shadowOf(game.binding.webView).lastLoadedUrl)

        // A limit the server publishes on the user's channel shows in the game.
        val channel = ChannelType.USER_COMMON.channelFor(get<UserSessionProvider>(UserSessionProvider::class.java).userKey)
        // The message goes straight to the event source's handler, so no connection to the server
        // is needed.
        get<EventSourceImpl>(EventSourceImpl::class.java).onMessage("""{"channel": "$channel", "event": "EVENT_USER_LIMIT_REACHED", "data": {"sessionLimitReached": true}}""")
        runner!!.settle(300)
        assertTrue(game.isDialogShown)
    }

    @Test
    fun guestsGameStartIsRefusedByTheServerAndLeadsToSignIn() {
        val file = File.createTempFile("casino", ".json").apply {
            // Removes the data's device entry, an object with no nested braces followed by a
            // comma; the app then starts on a screen that offers Continue as guest.
            writeText(File("stubs/server/data/signed-in.json").readText().replace(Regex("\"device\": \\{[^}]*\\},"), ""))
        }
        val login = AppRunner(file).also { runner = it }.start()
        click(login, "Continue as guest")
        runner!!.settle()
        // The guest choice leads on to Home.
        val home = runner!!.follow(login) as HomeActivity
        home.navigator.navigateTo(CasinoScreen)
        runner!!.settle()
        // No favourite star is drawn for a guest.
        assertFalse("☆" in texts(home))
        click(home, "Lucky Sevens")
        val game = startedGame(home)
        // The refused game finishes at once, with 401 as its result code.
        assertTrue(game.isFinishing)
        assertEquals(401, shadowOf(game).resultCode)
        // The two activities were built separately, so the game's result is passed to Home by
        // hand. Home answers by starting a sign-in with forcedLogin set.
        shadowOf(home).receiveResult(game.intent, 401, shadowOf(game).resultIntent)
        assertTrue(shadowOf(home).nextStartedActivity.getBooleanExtra("forcedLogin", false))
    }

    @Test
    fun gameRefusedForTheUsersCountryShowsTheBlockedNotice() {
        // Inserts a country object into the user's data right after its currency.
        val home = start { it.replace("\"currency\": \"EUR\",", "\"currency\": \"EUR\", \"country\": {\"id\": 9, \"code\": \"XX\", \"name\": \"X\"},") }
        home.navigator.navigateTo(CasinoScreen)
        runner!!.settle()
        // The blocked state is already known once the lobby has loaded, before any game is opened.
        assertTrue(get<CasinoFavourites>(CasinoFavourites::class.java).isCasinoBlockedByIp.value)
        click(home, "Lucky Sevens")
        val game = startedGame(home)
        assertEquals(403, shadowOf(game).resultCode)
        shadowOf(home).receiveResult(game.intent, 403, shadowOf(game).resultIntent)
        runner!!.settle(300)
        // The notice is a dialog, so its texts are read from the latest dialog's window and not
        // from Home.
        val texts = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), "Your account is blocked" in texts)
    }
}
