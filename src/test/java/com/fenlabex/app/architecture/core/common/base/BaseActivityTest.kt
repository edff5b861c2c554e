/*
 * Runs BaseActivity under Robolectric and checks how it handles account events. Ban types 4 and 2
 * and a type 7 status post AccountStatus messages, type 5 sends ClearChannelEvent, and type 1
 * starts HomeActivity with extras that depend on the auth and guest state. It also checks the
 * isAppOpened preference, and that crowdinRealTimeTranslations, as set when an activity is set up,
 * decides Crowdin.isAuthorized.
 */
package com.fenlabex.app.architecture.core.common.base

import android.os.Looper
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.bet20.R
import com.crowdin.platform.Crowdin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountStatus
import unnamed.AuthStateSource
import unnamed.AuthStatus
import unnamed.BanEvent
import unnamed.ClearChannelEvent
import unnamed.GuestModeSource
import unnamed.MessageChannel
import unnamed.PreferencesStorage

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
    private val activity = controller.get()
    private val messages: MessageChannel = get(MessageChannel::class.java)

    @Test
    fun accountStatusTypesPostTheirMessages() {
        activity.handleAuthEvent(BanEvent(4, "ignored"))
        // Idling the main looper lets the status reach the channel before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // For type 4 the event's text is dropped, so the expected status has a null third field.
        assertEquals(AccountStatus(R.string.yourAccountIsSuspended, R.string.yourAccountIsSuspendedDetails, null), messages.accountStatusEvents.value)
        activity.handleAuthEvent(BanEvent(2, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccountStatus(R.string.yourAccountIsCoolingOff, R.string.yourAccountIsSuspendedDetails, null), messages.accountStatusEvents.value)
        // showAccountStatus passes its text through, so type 7 keeps "why".
        activity.showAccountStatus(7, "why")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccountStatus(R.string.yourAccountIsBlocked, R.string.accountIsBlocked, "why"), messages.accountStatusEvents.value)
    }

    @Test
    fun typeFiveClearsTheChannel() = runBlocking {
        // On an unconfined dispatcher the collector starts at once, so it is already waiting for
        // the first event before it is sent. The timeout fails the test after 2000 ms if no event
        // arrives.
        val event = CoroutineScope(Dispatchers.Unconfined).async { withTimeout(2000) { messages.events.first() } }
        activity.handleAuthEvent(BanEvent(5, null))
        assertEquals(ClearChannelEvent, event.await())
    }

    @Test
    fun otherTypesRelaunchHomeUnlessUnauthorized() {
        // While the auth state has not been set to Authorized, type 1 starts no activity.
        activity.handleAuthEvent(BanEvent(1, null))
        assertNull(shadowOf(activity).nextStartedActivity)

        get<AuthStateSource>(AuthStateSource::class.java).state.value = AuthStatus.Authorized
        activity.handleAuthEvent(BanEvent(1, ""))
        val expired = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, expired.component?.className)
        assertTrue(expired.getBooleanExtra("sessionExpired", false))
        assertTrue(expired.getBooleanExtra("forcedLogin", false))

        // When unauthorized but in guest mode, type 3 still starts Home. Here it carries the
        // event's text as a custom message and no session-expired flag.
        get<AuthStateSource>(AuthStateSource::class.java).state.value = AuthStatus.Unauthorized
        get<GuestModeSource>(GuestModeSource::class.java).isGuestMode.value = true
        activity.handleAuthEvent(BanEvent(3, "Signed in elsewhere"))
        val custom = shadowOf(activity).nextStartedActivity
        assertEquals("Signed in elsewhere", custom.getStringExtra("custom message"))
        assertFalse(custom.hasExtra("sessionExpired"))
    }

    @Test
    fun foregroundFlagAndCrowdinFollowPreferences() {
        val store = get<PreferencesStorage>(PreferencesStorage::class.java).store
        // The activity set up in the field initializers has already stored isAppOpened as true;
        // pausing it stores false.
        assertTrue(store.booleanPreference("isAppOpened", false).get())
        Crowdin.isAuthorized = false
        // A new activity set up with the preference unset leaves Crowdin unauthorized. Once the
        // preference is set to true, the next activity authorizes it.
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        assertFalse(Crowdin.isAuthorized)
        controller.pause()
        assertFalse(store.booleanPreference("isAppOpened", true).get())
        store.booleanPreference("crowdinRealTimeTranslations", false).set(true)
        Robolectric.buildActivity(BaseActivity::class.java).setup()
        assertTrue(Crowdin.isAuthorized)
    }
}
