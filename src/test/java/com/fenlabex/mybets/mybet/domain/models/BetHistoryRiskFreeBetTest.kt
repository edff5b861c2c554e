/*
 * Round-trips a BetHistoryRiskFreeBet through kotlinx JSON for each return type, the Amount and
 * the free-bet object. It then compares the re-encoded string with the first encoding, so the
 * return type must come back intact.
 */
package com.fenlabex.mybets.mybet.domain.models

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BetHistoryRiskFreeBetTest {
    @Test
    fun eachReturnTypeGoesToJsonAndBack() {
        listOf(MyBetReturnType.Amount(5.0), MyBetReturnType.FreeMyBetType).forEach { type ->
            val json = Json.encodeToString(BetHistoryRiskFreeBet.serializer(), BetHistoryRiskFreeBet(type, "5.00"))
            assertEquals(json, Json.encodeToString(BetHistoryRiskFreeBet.serializer(), Json.decodeFromString(BetHistoryRiskFreeBet.serializer(), json)))
        }
    }
}
