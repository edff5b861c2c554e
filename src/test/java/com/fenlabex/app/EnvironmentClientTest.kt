/*
 * Checks that after the environment presenter chooses another environment, the next HomeApi call
 * goes to that environment's base URL. The first user info request reaches the app runner's server
 * and the second reaches the other server.
 */
package com.fenlabex.app

import com.fenlabex.app.architecture.features.environmentControl.EnvironmentPresenter
import com.fenlabex.stubs.AppRunner
import com.fenlabex.stubs.StandInServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import unnamed.HomeApi
import unnamed.Settings

@RunWith(RobolectricTestRunner::class)
class EnvironmentClientTest {
    private val data = File("stubs/server/data/signed-in.json")
    private val runner = AppRunner(data)
    private val other = StandInServer(data).start()

    @After
    fun stop() {
        runner.stop()
        other.stop()
    }

    @Test
    fun theNextCallGoesToTheEnvironmentChosenSince() = runBlocking {
        val api = get<HomeApi>(HomeApi::class.java)
        api.getUserInfo()
        get<EnvironmentPresenter>(EnvironmentPresenter::class.java).choose(Settings("other", other.baseUrl))
        api.getUserInfo()
        // Each server's request log holds exactly one GET, which shows the switch happened between
        // the two calls.
        assertEquals(listOf("GET /user/info"), runner.server.requests)
        assertEquals(listOf("GET /user/info"), other.requests)
    }
}
