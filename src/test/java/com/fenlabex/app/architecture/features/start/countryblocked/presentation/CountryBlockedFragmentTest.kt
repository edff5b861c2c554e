/*
 * Tests the country-blocked start screen in two ways. The first parses the new-user data, sets
 * config.availability in memory to a disallowed country with its own message, and builds the
 * runner from that JSON object. The second uses the file as is and enters from registration. Each
 * test creates its runner itself and keeps it in the nullable field so @After can stop it.
 */
package com.fenlabex.app.architecture.features.start.countryblocked.presentation

import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
import Gc.StartDestination
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.screen
import com.fenlabex.stubs.AppRunner.Companion.texts
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryBlockedFragmentTest {
    private var runner: AppRunner? = null

    @After
    fun stop() {
        runner?.stop()
    }

    @Test
    fun showsTheServersMessageAndOpensSupport() {
        val data = JsonParser.parseString(File("stubs/server/data/new-user.json").readText()).asJsonObject
        // add replaces any availability entry already in config. The screen must then show this
        // message in place of its default text.
        data["config"].asJsonObject.add("availability", JsonParser.parseString("""{"isCountryAllowed": false, "message": "Closed in Atlantis"}"""))
        runner = AppRunner(data)
        val activity = runner!!.start()
        runner!!.navigate(StartDestination.CountryBlocked())
        assertTrue(texts(activity).containsAll(listOf("Not available in your country", "Closed in Atlantis", "Back")))
        click(activity, "Contact support")
        assertEquals("https://example.com/support", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun fromRegistrationItShowsTheDefaultMessageAndGoesBack() {
        runner = AppRunner(File("stubs/server/data/new-user.json"))
        val activity = runner!!.start()
        runner!!.navigate(StartDestination.CountryBlocked(fromRegistration = true))
        // No custom message is set in this path, so the default text is expected.
        assertTrue("Our services are not available in the country you are in." in texts(activity))
        click(activity, "Back to registration")
        runner!!.settle(300)
        // Back to registration must leave the start activity on LoginFragment.
        assertTrue(screen(activity) is LoginFragment)
    }
}
