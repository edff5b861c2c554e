/*
 * Gson decodes the sport configuration payload into these nested data classes: live and prematch
 * sport maps plus a base sport, each holding markets with metadata and outcomes. Only a sport's
 * view type uses a custom deserializer, which reads it out of the sport's metaData object.
 */
package com.fenlabex.network.model.sportconfig

import java.lang.reflect.Type

import com.google.gson.annotations.JsonAdapter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SportConfigResponse(
    @SerializedName("markets") val config: SportConfig
) {

    /**
     * JSON keys "0" and "1" hold the live and prematch sports keyed by numeric id, and Gson turns
     * the string map keys into Long.
     */
    data class SportConfig(
        @SerializedName("0") val live: Map<Long, Sport>,
        @SerializedName("1") val prematch: Map<Long, Sport>,
        val base: Sport
    )

    data class Sport(
        @SerializedName("metaData")
        @JsonAdapter(SportTypeDeserializer::class)
        val viewType: String,
        val markets: List<Market>
    )

    data class Market(
        val id: Long,
        val metaData: MetaData,
        val outcomes: List<Outcome>
    )

    data class Outcome(
        val id: Long,
        val marketId: Long,
        val type: String,
        val name: String,
        val title: String,
        val fullName: String,
        val mobile: String,
        val additional: String,
        val key: String?
    )

    data class MetaData(
        val sort: String,
        val isHandicap: Boolean,
        val isTotal: Boolean,
        val withBase: Boolean
    )

    class SportTypeDeserializer : JsonDeserializer<String> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): String {
            // Keeps only metaData.viewType as text and drops the other metaData fields; this
            // throws if metaData is not an object or has no viewType.
            return json.asJsonObject["viewType"].asString
        }
    }
}
