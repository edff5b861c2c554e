/*
 * Checks the account status dialog on Home. A user whose server data carries disabledStatusCode 4
 * sees the suspended dialog, and its support button opens the chat. A status shown before
 * recreation is gone afterwards, and types 4, 2 and 1 each show their own title and icon.
 */
package com.fenlabex.app.architecture.core.view.dialogs

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.stubs.AppRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SupportChatClient

@RunWith(RobolectricTestRunner::class)
class BanDialogTest {
    private var runner: AppRunner? = null

    @After
    fun stop() {
        runner?.stop()
    }

    @Test
    fun aSuspendedAccountGetsBanDialogAndItsSupportButtonOpensTheChat() {
        // Copies the signed-in data with disabledStatusCode 4 inserted after the currency field,
        // leaving the shared file unchanged. The replace only matches if the file has that exact
        // spacing.
        val file = File.createTempFile("ban", ".json").apply {
            writeText(File("stubs/server/data/signed-in.json").readText().replace("\"currency\": \"EUR\",", "\"currency\": \"EUR\", \"disabledStatusCode\": 4,"))
        }
        val home = AppRunner(file).also { runner = it }.start()
        assertTrue(AppRunner.texts(AppRunner.dialog(home)).contains("Your account is suspended"))
        AppRunner.click(AppRunner.dialog(home), "Contact support")
        assertTrue(SupportChatClient.instance!!.isChatShown)
    }

    @Test
    fun aStatusShownWhileTheScreenRotatesClosesWithIt() {
        val home = AppRunner(File("stubs/server/data/signed-in.json")).also { runner = it }.start() as HomeActivity
        home.showAccountStatus(4, null)
        runner!!.settle(300)
        // recreate() plays the rotation; once settled, no BanDialog fragment may remain.
        val rotated = runner!!.controller.recreate().get() as HomeActivity
        runner!!.settle()
        assertTrue(rotated.supportFragmentManager.fragments.none { it is BanDialog })
    }

    @Test
    fun eachAccountStatusShowsItsTitleAndIcon() {
        val home = AppRunner(File("stubs/server/data/signed-in.json")).also { runner = it }.start() as HomeActivity
        val shown = listOf(4, 2, 1).map { type ->
            home.showAccountStatus(type, null)
            runner!!.settle(300)
            val dialog = home.supportFragmentManager.fragments.last() as BanDialog
            // Reads the private iconRes field by reflection to find which drawable the dialog
            // chose.
            AppRunner.texts(AppRunner.dialog(home)).first() to BanDialog::class.java.getDeclaredField("iconRes").apply { isAccessible = true }.getInt(dialog)
        }
        assertEquals(listOf("Your account is suspended", "Your account is cooling off", "Your account is blocked"), shown.map { it.first })
        // Resource entry names compare the icons without relying on generated ids.
        assertEquals(listOf("ic_account_suspended", "ic_account_cooling_off", "ic_account_blocked"), shown.map { home.resources.getResourceEntryName(it.second) })
    }
}
