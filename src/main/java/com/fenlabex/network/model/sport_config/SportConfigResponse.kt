/*
 * Describes the sport market configuration that Gson reads from JSON. The "markets" object holds
 * live and prematch maps of sports keyed by numeric id, plus one base sport. Each sport has a view
 * type and markets, and each market has flags and outcomes. The view type is taken from inside a
 * nested "metaData" object.
 */
package com.fenlabex.network.model.sport_config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

data class SportConfigResponse(
    @field:SerializedName("markets") val config: SportConfig
) {
    /**
     * Gson reads the JSON object keys under "0" and "1" as Long map keys, so a key of "5" becomes
     * 5L.
     */
    data class SportConfig(
        @field:SerializedName("0") val live: Map<Long, Sport>,
        @field:SerializedName("1") val prematch: Map<Long, Sport>,
        val base: Sport
    )

    data class Sport(
        @field:JsonAdapter(SportTypeDeserializer::class)
        @field:SerializedName("metaData") val viewType: String,
        val markets: List<Market>
    )

    data class Market(
        val id: Long,
        val metaData: MetaData,
        val outcomes: List<Outcome>
    )

    data class MetaData(
        val sort: String,
        val isHandicap: Boolean,
        val isTotal: Boolean,
        val withBase: Boolean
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

    // Reads the "viewType" value out of the sport's "metaData" object.
    class SportTypeDeserializer : JsonDeserializer<String> {
        /**
         * A metaData value that is not a JSON object makes asJsonObject throw, and a missing
         * "viewType" leaves nothing to call asString on.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): String = json.asJsonObject["viewType"].asString
    }
}
