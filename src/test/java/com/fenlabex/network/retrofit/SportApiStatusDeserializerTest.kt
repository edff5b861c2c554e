/*
 * Checks SportApiStatusDeserializer. parse wraps each payload in {"data": ...}, where the
 * deserializer finds "connectionIsUp" (connection ids), "liveOddsEnabled" (the live-odds id set)
 * and "liveBetsEnabled" (a global flag). These become connectionIdsUp and apiStatuses.
 */
package com.fenlabex.network.retrofit

import com.fenlabex.network.model.feedstatus.SportApiStatusResponse
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SportApiStatusDeserializerTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(SportApiStatusResponse::class.java, SportApiStatusDeserializer())
        .create()

    private fun parse(data: String): SportApiStatusResponse =
        gson.fromJson("""{"data":$data}""", SportApiStatusResponse::class.java)

    @Test
    fun feedStatusIdsDropNonPositiveAndKeepOrder() {
        // [3,0,-1,3,5] becomes [3,5]: non-positive ids are dropped, the repeated 3 is kept once,
        // and first-seen order is kept.
        val response = parse("""{"connectionIsUp":[3,0,-1,3,5],"liveOddsEnabled":[7,-2],"liveBetsEnabled":1}""")
        assertEquals(listOf(3, 5), response.connectionIdsUp!!.toList())
        assertTrue(response.apiStatuses.statusOf(7)!!.liveOddsEnabled)
        // Id 8 is not listed, so its status exists but has live odds off.
        assertFalse(response.apiStatuses.statusOf(8)!!.liveOddsEnabled)
    }

    @Test
    fun missingConnectionIsUpIsNull() {
        assertNull(parse("""{"liveBetsEnabled":1}""").connectionIdsUp)
        // A value that is not an array is read as absent.
        assertNull(parse("""{"connectionIsUp":5}""").connectionIdsUp)
    }

    @Test
    fun onlyOneEnablesLiveBets() {
        assertTrue(parse("""{"liveBetsEnabled":1}""").apiStatuses.statusOf(4)!!.liveBetsEnabled)
        // Only the value 1 enables live bets; 2 or a missing field leaves them off.
        assertFalse(parse("""{"liveBetsEnabled":2}""").apiStatuses.statusOf(4)!!.liveBetsEnabled)
        assertFalse(parse("""{}""").apiStatuses.statusOf(4)!!.liveBetsEnabled)
    }

    @Test(expected = RuntimeException::class)
    fun missingDataFails() {
        // Without the "data" object the deserializer throws; the test accepts any
        // RuntimeException.
        gson.fromJson("""{}""", SportApiStatusResponse::class.java)
    }
}
