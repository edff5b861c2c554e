/*
 * Tests registration against a stub server with new-user data. firstStep opens registration from
 * the login screen and submits e-mail and password. It returns the activity with the texts shown
 * afterwards, so each test continues from that second step or from its errors. The act extension
 * runs an action, settles the runner and returns the visible texts. Outcomes are checked both on
 * screen and in the stub server's stored users and request log.
 */
package com.fenlabex.app.architecture.features.start.registration.presentation

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.start.registration.presentation.registrationComplete.RegistrationCompleteFragment
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationComposeFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))

    @After
    fun stop() = runner.stop()

    /**
     * Settling before reading the texts lets asynchronous work started by the action finish first.
     */
    private fun Activity.act(action: () -> Unit): List<String> {
        action()
        runner.settle()
        return AppRunner.texts(this)
    }

    /**
     * Starts a fresh app, so it is meant to be called once per test.
     */
    private fun firstStep(email: String, password: String): Pair<Activity, List<String>> {
        val activity = runner.start()
        activity.act { AppRunner.click(activity, activity.getString(R.string.login_register)) }
        AppRunner.type(activity, "E-mail", email)
        AppRunner.type(activity, "Password", password)
        return activity to activity.act { AppRunner.click(activity, "Next") }
    }

    @Test
    fun theServersFormRegistersWithAChosenDetailAndCompletes() {
        // A new address and a password of at least 8 characters pass the first step.
        val (activity, texts) = firstStep("cy@example.com", "Longer-123")
        assertTrue("About you" in texts)
        AppRunner.type(activity, "First name", "Cy")
        AppRunner.type(activity, "Country code", "CA")
        // After the country code CA is typed, selecting shows the "Canadian" option.
        assertTrue("Canadian" in activity.act { AppRunner.click(activity, activity.getString(R.string.registration_select)) })
        assertTrue("Canadian" in activity.act { AppRunner.click(activity, "Canadian") })
        val complete = activity.act { AppRunner.click(activity, "Create account") }
        assertTrue(activity.getString(R.string.registration_complete_success) in complete)
        assertTrue(activity.getString(R.string.registration_complete_verify) in complete)
        activity.act { AppRunner.click(activity, activity.getString(R.string.registration_complete_start)) }
        assertTrue(runner.follow(activity) is HomeActivity)
        // The server stores the chosen option's value "2", not its label "Canadian".
        assertEquals("2", runner.server.user("cy@example.com")!!["nationality"].asString)
    }

    @Test
    fun fieldsTheServerRejectsShowTheirErrors() {
        // The address already exists in the data and "short" has fewer than 8 characters, so both
        // errors show and the first step ("Your account") stays.
        val (_, texts) = firstStep("ann@example.com", "short")
        assertTrue("An account with this e-mail exists" in texts)
        assertTrue("The password needs at least 8 characters" in texts)
        assertTrue("Your account" in texts)
        // The rejection comes before any registration request is sent.
        assertFalse(runner.server.requests.contains("POST /registration"))
    }

    @Test
    fun completionShowsTheSiteTheAccountCameFrom() {
        val activity = runner.start() as FragmentActivity
        // Skips the flow by placing the completion fragment directly, with a migrationSource
        // argument, in the activity's container.
        val complete = RegistrationCompleteFragment().apply { arguments = bundleOf("migrationSource" to "old.example.com") }
        // commitNow adds the fragment synchronously, so it is on screen before the texts are read.
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, complete).commitNow()
        // An empty action only settles and then collects texts.
        val texts = activity.act { }
        assertTrue(activity.getString(R.string.registration_complete_migrated, "old.example.com") in texts)
        // When a migration source is given, the migrated message replaces the plain success
        // message.
        assertFalse(activity.getString(R.string.registration_complete_success) in texts)
    }
}
