package unnamed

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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoFavouritesTest {
    /**
     * A new runner per test instance starts a fresh server from the data file.
     */
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun aGamesStarAddsItToTheUsersFavouritesWhichShowItAndItsStarRemovesIt() {
        val home = runner.start() as HomeActivity
        home.navigator.navigateTo(CasinoScreen)
        runner.settle()
        val favourites = get<CasinoFavourites>(CasinoFavourites::class.java)
        // Read afresh on each call; a user with no casinoFavourites yet gives an empty list.
        val stored = { runner.server.user("ann@example.com")!!["casinoFavourites"]?.asJsonArray?.map { it.asLong }.orEmpty() }
        click(home, "☆")
        runner.settle()
        assertEquals(listOf(101L), stored())
        assertEquals(listOf("Lucky Sevens"), favourites.games.value.map { it.name })
        assertTrue("★" in texts(home))

        click(home, "Favourites")
        runner.settle()
        assertEquals(FavouritesScreen(fromCasino = true), home.navigator.currentScreen())
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Favourites", "Lucky Sevens", "★")))
        click(home, "★")
        runner.settle()
        assertEquals(emptyList<Long>(), stored())
        assertEquals(emptyList<String>(), favourites.games.value.map { it.name })
        assertFalse("Lucky Sevens" in texts(home))
    }
}
