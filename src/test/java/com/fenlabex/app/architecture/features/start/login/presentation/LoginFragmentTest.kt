/*
 * Tests the login screen of the start activity with the new-user data. The signIn helper starts
 * the app, types the login and password into fields found by their label strings, clicks Sign in
 * and settles. It returns the activity the runner follows to, so tests can check for HomeActivity
 * or for the start one. Outcomes are checked through the StartNavigator destination from Koin, the
 * texts on screen, the token in the session preferences and the server's request log. Users are
 * edited on the server before signIn to force the verification and blocked branches.
 */
package com.fenlabex.app.architecture.features.start.login.presentation

import Gc.StartDestination
import Gc.StartNavigator
import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import unnamed.GuestModeSource

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/new-user.json"))

    @After
    fun stop() = runner.stop()

    private fun signIn(login: String, password: String): Activity {
        val activity = runner.start()
        // Fields are found by their label strings from resources, so label changes in R.string
        // move with the test.
        AppRunner.type(activity, activity.getString(R.string.login_username_or_phone), login)
        AppRunner.type(activity, activity.getString(R.string.login_password), password)
        AppRunner.click(activity, activity.getString(R.string.login_sign_in))
        runner.settle()
        return runner.follow(activity)
    }

    /**
     * Reads access_token directly from the session SharedPreferences, through the Context held by
     * Koin. As a getter it reads again on each use, and null means no token was stored.
     */
    private val storedToken get() =
        (get<Context>(Context::class.java)).getSharedPreferences("session", Context.MODE_PRIVATE).getString("access_token", null)

    @Test
    fun usernameAndPasswordSignInStoreTheTokensAndGoToMain() {
        assertTrue(signIn("ann", "Secret-1") is HomeActivity)
        assertNotNull(storedToken)
    }

    @Test
    fun aCodeSignInGoesToVerification() {
        // authType 1 on the user makes sign-in go to Verification with 1 and the password, and no
        // token is stored at that stage.
        runner.server.user("ann@example.com")!!.addProperty("authType", 1)
        val activity = signIn("ann", "Secret-1")
        assertEquals(StartDestination.Verification(1, "Secret-1"), get<StartNavigator>(StartNavigator::class.java).current.value)
        assertTrue(activity.getString(R.string.verification_sent_sms) in AppRunner.texts(activity))
        assertEquals(null, storedToken)
    }

    @Test
    fun aBannedAccountGoesToAccountBlocked() {
        // banCode 1 on the user sends the sign-in to AccountBlocked.
        runner.server.user("ann@example.com")!!.addProperty("banCode", 1)
        val activity = signIn("ann", "Secret-1")
        assertEquals(StartDestination.AccountBlocked, get<StartNavigator>(StartNavigator::class.java).current.value)
        assertTrue(activity.getString(R.string.yourAccountIsBlocked) in AppRunner.texts(activity))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // A phone number serves as the login. The wrong password reaches the server, and the
        // server's own message is shown.
        val activity = signIn("+37060000001", "Wrong-1")
        assertFalse(activity is HomeActivity)
        assertTrue("Wrong password" in AppRunner.texts(activity))
        // requests holds method-and-path strings, so this proves the login call was made.
        assertTrue(runner.server.requests.contains("POST /auth/login"))
        assertEquals(null, storedToken)
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnyCall() {
        val activity = signIn("ann", "")
        assertTrue(activity.getString(R.string.login_fields_required) in AppRunner.texts(activity))
        // An empty password is refused on the client: no login request appears in the log.
        assertFalse(runner.server.requests.contains("POST /auth/login"))
    }

    @Test
    fun sessionExpiredNoticeShows() {
        val activity = runner.start(extras = mapOf("sessionExpired" to "true"))
        assertTrue(activity.getString(R.string.login_session_expired) in AppRunner.texts(activity))
    }

    @Test
    fun customMessageShowsInsteadOfTheSessionNotice() {
        // With both extras present, the custom message shows and the session notice does not.
        val activity = runner.start(extras = mapOf("custom message" to "Signed out on another device", "sessionExpired" to "true"))
        val texts = AppRunner.texts(activity)
        assertTrue("Signed out on another device" in texts)
        assertFalse(activity.getString(R.string.login_session_expired) in texts)
    }

    @Test
    fun argumentsPrefillTheFieldsAndCanHideTheGuestWay() {
        val activity = runner.start() as FragmentActivity
        // The arguments go to a fresh LoginFragment, which commitNow places into R.id.container in
        // place of the shown one. username prefills the field, and continueAsGuest false hides the
        // guest button.
        val login = LoginFragment().apply { arguments = bundleOf("username" to "ann", "continueAsGuest" to false) }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, login).commitNow()
        runner.settle()
        val texts = AppRunner.texts(activity)
        assertTrue("ann" in texts)
        assertFalse(activity.getString(R.string.login_continue_as_guest) in texts)
    }

    @Test
    fun guestGoesToMainAsGuest() {
        val activity = runner.start()
        AppRunner.click(activity, activity.getString(R.string.login_continue_as_guest))
        runner.settle()
        assertTrue(runner.follow(activity) is HomeActivity)
        // Guest mode is read from GuestModeSource in Koin after the hand-over to HomeActivity.
        assertTrue(get<GuestModeSource>(GuestModeSource::class.java).isGuestMode.value)
    }

    @Test
    fun forgotPasswordOpensTheRecovery() {
        val activity = runner.start()
        AppRunner.click(activity, activity.getString(R.string.login_forgot_password))
        runner.settle()
        // Forgot password keeps the start activity and moves the navigator to PasswordRecovery,
        // whose send button must show.
        assertEquals(StartDestination.PasswordRecovery, get<StartNavigator>(StartNavigator::class.java).current.value)
        assertTrue(activity.getString(R.string.password_recovery_send) in AppRunner.texts(activity))
    }
}
