/*
 * Checks the token refresh work that Home schedules. When it runs, it signs in again with the
 * device's stored secret and stores a new access token and a matching bm_token. A refused sign-in
 * or a missing secret leaves the tokens as they were.
 */
package com.fenlabex.app.architecture.core.common.workers

import android.content.Context
import androidx.work.WorkManager
import com.fenlabex.stubs.AppRunner
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class RefreshTokenWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = app.getSharedPreferences("session", Context.MODE_PRIVATE)
    private lateinit var runner: AppRunner

    @After
    fun stop() = runner.stop()

    /** Opens Home for a device that stores the secret, and returns the refresh Home scheduled. */
    private fun scheduledRefresh(secret: String): java.util.UUID {
        // The secret is written into the device section of the server data before the app starts.
        val data = JsonParser.parseString(File("stubs/server/data/signed-in.json").readText()).asJsonObject
        data.getAsJsonObject("device").addProperty("secret_password", secret)
        runner = AppRunner(data)
        runner.start()
        // Exactly one work item must exist under the unique REFRESH_TOKEN name; single() throws
        // otherwise.
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(BackgroundWork.REFRESH_TOKEN).get().single().id
    }

    private val signIns get() = runner.server.requests.count { it == "POST /auth/sign" }

    @Test
    fun homeSchedulesTheRefreshWhichSignsInAgainAndReplacesBothTokens() {
        val id = scheduledRefresh("sign-ann")
        runner.runWork(id) { setAllConstraintsMet(it); setInitialDelayMet(it) }
        val token = session.getString("access_token", null)
        assertNotEquals("token-ann", token)
        // The bm_token must be the new access token with a "bm-" prefix.
        assertEquals("bm-$token", session.getString("bm_token", null))
    }

    @Test
    fun aRefusedSignInOrNoStoredSecretKeepsTheTokens() {
        val id = scheduledRefresh("sign-revoked")
        runner.runWork(id) { setAllConstraintsMet(it); setInitialDelayMet(it) }
        assertEquals(1, signIns)
        assertEquals("token-ann", session.getString("access_token", null))

        // After the stored secret is cleared, meeting the period delay runs the work again, and no
        // second sign-in request is made.
        KeyValueStorage.put("secret_password", null)
        runner.runWork(id) { setPeriodDelayMet(it) }
        assertEquals(1, signIns)
        assertEquals("token-ann", session.getString("access_token", null))
        assertEquals(null, session.getString("bm_token", null))
    }
}
