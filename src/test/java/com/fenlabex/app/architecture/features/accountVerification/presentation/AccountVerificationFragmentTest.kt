/*
 * Opens Profile and then Account verification, checks each document's status row, then checks that
 * a rejected document opens an InfoComposeFragment page giving its rejection reason. The settle()
 * after each click lets the screen change and its data load before texts are read.
 */
package com.fenlabex.app.architecture.features.accountVerification.presentation

import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountVerificationFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() = runner.stop()

    @Test
    fun profileOpensTheDocumentsAndADocumentOpensItsPage() {
        val home = runner.start()
        AppRunner.click(home, "Profile")
        runner.settle()
        AppRunner.click(home, "Account verification")
        runner.settle()
        val texts = AppRunner.texts(home)
        // The visible texts serve as the assertion's message, so a failure prints what the screen
        // actually showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Passport: Approved", "Proof of address: Rejected", "Bank statement: Requested")))
        AppRunner.click(home, "Proof of address: Rejected")
        runner.settle()
        assertTrue(AppRunner.screen(home) is InfoComposeFragment)
        val page = AppRunner.texts(home)
        assertTrue(page.toString(), page.containsAll(listOf("Proof of address", "Status: Rejected", "Rejected because: The bill is older than three months")))
    }
}
