package com.fenlabex.network.retrofit

import com.fenlabex.network.model.feedstatus.SportApiStatusResponse
import com.fenlabex.network.model.feedstatus.SportApiStatuses
import java.lang.reflect.Type
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads the "data" object of the feed status response:
 * "connectionIsUp" and "liveOddsEnabled" are arrays of sport IDs,
 * "liveBetsEnabled" is treated as enabled only when it equals 1.
 *
 * The result is a [SportApiStatusResponse] holding the [SportApiStatuses] snapshot
 * built from liveOddsEnabled and liveBetsEnabled, plus the connectionIsUp IDs.
 */
internal class SportApiStatusDeserializer : JsonDeserializer<SportApiStatusResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SportApiStatusResponse {
        // A missing or non-object "data" makes this cast throw, so the whole response fails rather
        // than producing defaults.
        val data = json.asJsonObject.get("data") as JsonObject

        // connectionIsUp: null when the field is missing or is not an array.
        val connectionIsUp = data["connectionIsUp"]?.takeIf { it is JsonArray }?.parseIdSet()

        // Unlike connectionIsUp, a missing or non-array liveOddsEnabled gives an empty set, never
        // null.
        val liveOddsEnabled = data["liveOddsEnabled"].parseIdSet()
        // Only the number 1 enables live bets. A missing field, 0 or 2 all give false.
        val liveBetsEnabled = data["liveBetsEnabled"]?.asInt == 1

        val liveBetsStatus = SportApiStatuses.fromSnapshot(
            liveOddsEnabledVendorIds = liveOddsEnabled,
            liveBetsEnabled = liveBetsEnabled
        )

        return SportApiStatusResponse(
            connectionIdsUp = connectionIsUp,
            apiStatuses = liveBetsStatus
        )
    }

    companion object {
        /**
         * Converts a [JsonArray] of [JsonElement] into a [LinkedHashSet] of [Int].
         *
         * - Filters out zero and negative IDs
         * - Preserves insertion order
         * - Returns an empty set for null/non-array input
         */
        private fun JsonElement?.parseIdSet(): LinkedHashSet<Int> {
            // Example: [3, 0, -1, 3, 5] becomes {3, 5}. Duplicates keep their first position, and
            // non-positive IDs are dropped afterwards.
            val ids: Iterable<Int> = if (this is JsonArray) {
                asJsonArray.mapTo(LinkedHashSet()) { el -> el.asInt }
            } else {
                emptyList()
            }
            return ids.filterTo(LinkedHashSet()) { it > 0 }
        }
    }
}
