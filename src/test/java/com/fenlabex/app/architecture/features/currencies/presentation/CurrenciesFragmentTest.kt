/*
 * Picks a currency in Settings and checks that three places agree: the check mark in the list, the
 * is_main flag on the stub server's accounts, and the Currency row after going back. openSettings
 * and tap are shared helpers from the settings test package.
 */
package com.fenlabex.app.architecture.features.currencies.presentation

import com.fenlabex.app.architecture.features.settings.presentation.openSettings
import com.fenlabex.app.architecture.features.settings.presentation.tap
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrenciesFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun choosingACurrencyMakesItTheMainAccountOnTheServer() {
        val home = openSettings(runner)
        runner.tap(home, "Currency: EUR")
        assertTrue(AppRunner.texts(home).containsAll(listOf("✓ EUR — Euro", "USD — US dollar", "CAD — Canadian dollar")))
        runner.tap(home, "USD — US dollar")
        assertTrue(AppRunner.texts(home).containsAll(listOf("EUR — Euro", "✓ USD — US dollar")))
        val accounts = runner.server.user("ann@example.com")!!.getAsJsonObject("info").getAsJsonArray("accounts").map { it.asJsonObject }
        // single fails if no account or more than one account is marked main, so the switch must
        // leave exactly one main account.
        assertTrue(accounts.single { it["is_main"].asBoolean }["currency"].asString == "USD")
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle(600)
        // The row is read only after the back press has settled, so it must reflect the choice
        // made on the list.
        assertTrue("Currency: USD" in AppRunner.texts(home))
    }
}
