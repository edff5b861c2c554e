/*
 * Uses a plain Gson with no registered adapters, so the custom handling these tests observe comes
 * with the CasinoSlotSessionRequest type itself. The request is written with all four fields in a
 * fixed order, even when exclusionPeriod is null. When read, it returns null if a required field
 * is missing or null.
 */
package com.fenlabex.network.utils

import com.fenlabex.network.model.request.casino.CasinoSlotSessionRequest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CasinoSlotSessionRequestAdapterTest {

    private val gson = Gson()

    @Test
    fun missingExclusionPeriodIsWrittenAsNull() {
        val json = gson.toJson(CasinoSlotSessionRequest("60", "100", "15", null))
        // Gson normally omits null fields, yet exclusionPeriod is written as an explicit null.
        assertEquals("""{"duration":"60","lossLimit":"100","notificationsInterval":"15","exclusionPeriod":null}""", json)
    }

    @Test
    fun exclusionPeriodIsWrittenWhenSet() {
        val json = gson.toJson(CasinoSlotSessionRequest("60", "100", "15", "24h"))
        assertEquals("""{"duration":"60","lossLimit":"100","notificationsInterval":"15","exclusionPeriod":"24h"}""", json)
    }

    @Test
    fun readsFieldsAndTreatsNullExclusionAsAbsent() {
        val request = gson.fromJson(
            """{"duration":"60","x":1,"lossLimit":"100","notificationsInterval":"15","exclusionPeriod":null}""",
            CasinoSlotSessionRequest::class.java
        )
        assertEquals(CasinoSlotSessionRequest("60", "100", "15", null), request)
    }

    @Test
    fun missingOrNullRequiredFieldGivesNull() {
        // Missing duration, null lossLimit and missing notificationsInterval each give a null
        // result rather than an exception.
        assertNull(gson.fromJson("""{"lossLimit":"100","notificationsInterval":"15"}""", CasinoSlotSessionRequest::class.java))
        assertNull(gson.fromJson("""{"duration":"60","lossLimit":null,"notificationsInterval":"15"}""", CasinoSlotSessionRequest::class.java))
        assertNull(gson.fromJson("""{"duration":"60","lossLimit":"100"}""", CasinoSlotSessionRequest::class.java))
    }
}
