/*
 * Opens the personal details from the profile of a signed-in user and checks the values loaded
 * from the stub server. It then fills in the IBAN, clears the required city and saves. It expects
 * errors on screen and unchanged data on the server. settleUntil waits for a given text, so each
 * step goes on only once that text is shown.
 */
package com.fenlabex.app.architecture.features.userInfo.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInfoFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun personalDetailsFromProfileShowTheUsersDetailsAndARequiredFieldLeftEmptyIsRefused() {
        val home = runner.start() as HomeActivity
        AppRunner.click(home, "Profile")
        runner.settleUntil(home, "Personal details")
        AppRunner.click(home, "Personal details")
        runner.settleUntil(home, "Vilnius")
        assertTrue(AppRunner.screen(home) is UserInfoFragment)
        val texts = AppRunner.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("First name *", "Ann", "Lee", "1990-04-12", "City *", "Vilnius", "IBAN *")))

        // A valid IBAN is entered alongside the empty city, so the refusal is due to the city
        // alone.
        AppRunner.type(home, "IBAN *", "LT121000011101001000")
        AppRunner.type(home, "City *", "")
        AppRunner.click(home, "Save")
        runner.settleUntil(home, "This field is required")
        assertTrue(AppRunner.texts(home).containsAll(listOf("This field is required", "Fill in the required fields")))
        val info = runner.server.user("ann@example.com")!!.getAsJsonObject("info")
        assertEquals("Vilnius", info["city"].asString)
        // The IBAN was not saved either: a refused save leaves the whole record unchanged, not
        // only the empty field.
        assertEquals(null, info["iban"])
    }
}
