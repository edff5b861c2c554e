/*
 * Drives the app under Robolectric against a stub server seeded from a signed-in data file, and
 * checks the screen that refuses a payment when profile fields are missing. The first test goes
 * from Profile into a bank withdrawal and is refused. It then fills in the IBAN on the user-info
 * screen, comes back to the cashier and completes the withdrawal. The second test adds the refusal
 * screen by hand with no title argument. JUnit builds a new instance for each test, so each gets
 * its own runner, and the @After hook stops it.
 */
package com.fenlabex.app.architecture.features.userInfo.presentation.view.dialog

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.userInfo.presentation.UserInfoFragment
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.stubs.AppRunner
import androidx.core.os.bundleOf
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CashierScreen
import unnamed.ProfileScreen

@RunWith(RobolectricTestRunner::class)
class PaymentPermissionFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    /**
     * Shared by both passes of the first test: the first call is refused for the missing IBAN and
     * the second, made after saving it, succeeds.
     */
    private fun withdrawByBank(home: HomeActivity) {
        // The cashier loads its payment methods asynchronously, so the label must be waited for
        // before it can be clicked; the final settle lets the withdrawal request and any
        // navigation it triggers finish.
        runner.settleUntil(home, "Bank transfer")
        AppRunner.click(home, "Bank transfer")
        AppRunner.type(home, "Amount", "30")
        AppRunner.click(home, "Withdraw")
        runner.settle()
    }

    @Test
    fun paymentRefusedForMissingDetailsLeadsToTheDetailsAndBackToTheCashier() {
        val home = runner.start() as HomeActivity
        AppRunner.click(home, "Profile")
        // The profile screen fills in after loading, so the Withdraw entry is waited for rather
        // than clicked at once.
        runner.settleUntil(home, "Withdraw")
        AppRunner.click(home, "Withdraw")
        withdrawByBank(home)
        assertTrue(AppRunner.screen(home) is PaymentPermissionFragment)
        assertTrue(AppRunner.texts(home).containsAll(listOf("Withdrawal", "To use Bank transfer, fill in: IBAN")))

        // The refusal screen's button leads to the user-info form, and the wait on the "IBAN *"
        // field label shows the form has rendered.
        AppRunner.click(home, "Fill in my details")
        runner.settleUntil(home, "IBAN *")
        assertTrue(AppRunner.screen(home) is UserInfoFragment)
        AppRunner.type(home, "IBAN *", "LT121000011101001000")
        AppRunner.click(home, "Save")
        runner.settle()

        // Saving the details returns to the withdrawal cashier rather than to the profile, so the
        // refused payment can be retried at once.
        assertEquals(CashierScreen(CashType.WITHDRAWAL), home.navigator.currentScreen())
        withdrawByBank(home)
        runner.settleUntil(home, "Withdrawal 30.00 EUR: pending")
        assertTrue("Withdrawal 30.00 EUR: pending" in AppRunner.texts(home))
        // Back from the cashier after a successful withdrawal must land on ProfileScreen(false),
        // so the detour through the form leaves no extra screen behind.
        home.onBackPressedDispatcher.onBackPressed()
        runner.settle(300)
        assertEquals(ProfileScreen(false), home.navigator.currentScreen())
    }

    @Test
    fun withoutATitleTheRefusalIsTitledVerificationAndDetachedItHasNoContext() {
        val home = runner.start() as HomeActivity
        // Only the "requiredFields" argument is given, holding "iban", with no title; the screen
        // is expected to fall back to the "Verification" title.
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PaymentPermissionFragment().apply { arguments = bundleOf("requiredFields" to arrayListOf("iban")) })
            .commitNow()
        runner.settle(300)
        assertTrue(AppRunner.texts(home).toString(), "Verification" in AppRunner.texts(home))
        // A fresh instance that was never attached is expected to throw IllegalStateException when
        // its context is read.
        assertThrows(IllegalStateException::class.java) { PaymentPermissionFragment().context }
    }
}
