/*
 * Converts a casino slot session request to and from a JSON object with four properties. Writing
 * builds a JsonObject tree first, then streams it with null output forced on so that an absent
 * exclusion period is always present as null. Reading walks the object field by field, keeps the
 * four known names and skips the rest, then returns null unless the three required fields were
 * found with non-null values.
 */
package com.fenlabex.network.utils

import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.fenlabex.network.model.request.casino.CasinoSlotSessionRequest
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.logger

class CasinoSlotSessionRequestAdapter : TypeAdapter<CasinoSlotSessionRequest>() {

    override fun write(out: JsonWriter, value: CasinoSlotSessionRequest) {
        val json = JsonObject()
        json.addProperty("duration", value.duration)
        json.addProperty("lossLimit", value.lossLimit)
        json.addProperty("notificationsInterval", value.notificationsInterval)
        if (value.exclusionPeriod == null) {
            json.add("exclusionPeriod", JsonNull.INSTANCE)
        } else {
            json.addProperty("exclusionPeriod", value.exclusionPeriod)
        }

        // Nulls are always written here, so a missing exclusion period appears as an explicit null.
        val serializeNulls = out.serializeNulls
        out.serializeNulls = true
        try {
            Streams.write(json, out)
        } finally {
            // Restores the writer's own setting, even when writing throws, so later values on the
            // same writer keep their null handling.
            out.serializeNulls = serializeNulls
        }
    }

    override fun read(`in`: JsonReader): CasinoSlotSessionRequest? {
        var duration: String? = null
        var lossLimit: String? = null
        var notificationsInterval: String? = null
        var exclusionPeriod: String? = null

        `in`.beginObject()
        while (`in`.hasNext()) {
            // Unknown names are skipped with skipValue so the reader stays on the next name; when
            // a key repeats, the last value wins.
            when (`in`.nextName()) {
                "duration" -> duration = readNullableString(`in`)
                "lossLimit" -> lossLimit = readNullableString(`in`)
                "notificationsInterval" -> notificationsInterval = readNullableString(`in`)
                "exclusionPeriod" -> exclusionPeriod = readNullableString(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()

        // A missing field and a JSON null count the same, so
        // {"duration":"30","lossLimit":null,...} logs and yields null for the whole request;
        // exclusionPeriod may stay null.
        val d = duration ?: return null.also { logger("duration is required") }
        val l = lossLimit ?: return null.also { logger("lossLimit is required") }
        val n = notificationsInterval ?: return null.also {
            logger("notificationsInterval is required")
        }

        return CasinoSlotSessionRequest(
            duration = d,
            lossLimit = l,
            notificationsInterval = n,
            exclusionPeriod = exclusionPeriod,
        )
    }

    /**
     * nextString also returns a JSON number as its text, so 30 and "30" both give "30".
     */
    private fun readNullableString(reader: JsonReader): String? =
        if (reader.peek() == JsonToken.NULL) {
            // Consume the JSON null, then treat the field as absent.
            reader.nextNull()
            null
        } else {
            reader.nextString()
        }
}
