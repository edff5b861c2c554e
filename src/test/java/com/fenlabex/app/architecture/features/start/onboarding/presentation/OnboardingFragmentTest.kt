/*
 * Drives the onboarding screen through the app's start navigator against a stub server loaded with
 * new-user data. A runner and activity are created for each test instance, and each test pushes an
 * Onboarding destination with a hand-built config. It then reads visible texts, clicks buttons and
 * settles the runner to let timed or asynchronous transitions finish. The result is checked
 * through the Koin-registered StartNavigator's current destination, or through the fragment left
 * on screen.
 */
package com.fenlabex.app.architecture.features.start.onboarding.presentation

import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
import Gc.StartDestination
import Gc.StartNavigator
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingBackground
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingButton
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingConfigDomain
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingStep
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.AppRunner.Companion.click
import com.fenlabex.stubs.AppRunner.Companion.screen
import com.fenlabex.stubs.AppRunner.Companion.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import unnamed.BackgroundType
import unnamed.NavigationHint

@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))
    private val activity = runner.start()
    /**
     * Read on each access, so it reflects the navigator's latest destination after clicks and
     * settles.
     */
    private val destination get() = get<StartNavigator>(StartNavigator::class.java).current.value

    @After
    fun stop() = runner.stop()

    /**
     * Points each background at the stub server's base URL, so image loading stays within the test
     * server.
     */
    private fun step(text: String, button: OnboardingButton?, duration: Int) =
        OnboardingStep(OnboardingBackground(BackgroundType.IMAGE, "${runner.server.baseUrl}none.png"), button, text, duration)

    @Test
    fun stepsFollowByButtonAndByDurationThenSignIn() {
        // Step 1 advances by its NEXT button, step 2 has no button and duration 2, and step 3
        // leaves through a LOGIN button; the "n / 3" counter follows this order.
        val config = OnboardingConfigDomain(listOf(
            step("Bet on the go", OnboardingButton("Next", NavigationHint.NEXT), 0),
            step("Live odds", null, 2),
            step("Play today", OnboardingButton("Sign in", NavigationHint.LOGIN), 0),
        ))
        runner.navigate(StartDestination.Onboarding(config))
        assertTrue(texts(activity).containsAll(listOf("Bet on the go", "1 / 3", "Next")))
        click(activity, "Next")
        // Gives the transition to the second step time to complete before its texts are read.
        runner.settle(300)
        assertTrue(texts(activity).containsAll(listOf("Live odds", "2 / 3")))
        // The second step has no button, so only its duration of 2 can move it on; the 2500 ms
        // wait is what lets that duration run out.
        runner.settle(2500)
        assertTrue(texts(activity).containsAll(listOf("Play today", "3 / 3")))
        click(activity, "Sign in")
        runner.settle(300)
        assertEquals(StartDestination.Login, destination)
    }

    @Test
    fun theRegistrationButtonGoesToRegistration() {
        // A single step whose button carries the REGISTRATION hint.
        runner.navigate(StartDestination.Onboarding(OnboardingConfigDomain(listOf(step("Join us", OnboardingButton("Sign up", NavigationHint.REGISTRATION), 0)))))
        click(activity, "Sign up")
        runner.settle()
        assertEquals(StartDestination.Registration, destination)
    }

    @Test
    fun withoutAConfigItGoesBack() {
        // With a null config the screen leaves straight away, and the login screen the app started
        // on is left showing.
        runner.navigate(StartDestination.Onboarding(null))
        assertTrue(screen(activity) is LoginFragment)
    }
}
