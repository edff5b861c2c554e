/*
 * Starts signed in, then has the runner navigate to the end of a registration that names another
 * site. From there it opens the migration screen and checks that it names that site and lists the
 * server's document types. Continue must end in HomeActivity.
 */
package com.fenlabex.app.architecture.features.migration.presentation

import Gc.StartDestination
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun registrationFromAnotherSiteShowsTheMigrationStepsWithTheServersDocumentTypes() {
        val home = runner.start()
        // The end of a registration whose answer names the site the account comes from.
        runner.navigate(StartDestination.RegistrationComplete(false, "old.example.com"))
        // The navigation leaves home for another activity, and follow returns it so the next
        // clicks go there.
        val start = runner.follow(home)
        AppRunner.click(start, "Bring your account over")
        runner.settle()
        assertTrue(AppRunner.screen(start) is MigrationFragment)
        val texts = AppRunner.texts(start)
        assertTrue(texts.toString(), texts.containsAll(listOf("Bring your account over from old.example.com", "Passport (AB1234567)", "ID card")))
        AppRunner.click(start, "Continue")
        runner.settle()
        // Continue must hand over to a HomeActivity, again reached through follow.
        assertTrue(runner.follow(start) is HomeActivity)
    }
}
