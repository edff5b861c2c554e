/*
 * Gson deserializer that picks one image string from a size-keyed JSON object. It tries sizes
 * first and then formats, in a fixed preference order, and returns null when nothing matches.
 */
package com.fenlabex.network.model.response.casino.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class CasinoGameImageDeserializer : JsonDeserializer<String?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): String? {
        // Sizes are tried in this order, so when both exist, 427x575 wins.
        val types = listOf("427x575", "427x576")
        fun extractImage(json: JsonElement, name: String): String? {
            return getField(json, name)
                ?.takeIf { it is JsonPrimitive }
                ?.asString
        }
        fun extractImageFromSize(json: JsonElement, size: String): String? {
            // webp beats png, and a non-primitive entry is skipped so png is tried next.
            val availableTypes = listOf("webp", "png")
            return getField(json, size)
                ?.let { image ->
                    availableTypes
                        .asSequence()
                        .mapNotNull { type ->
                            extractImage(image, type)
                        }
                        .firstOrNull()
                }
        }
        // The lazy sequence stops at the first size that yields a string.
        return types
            .asSequence()
            .mapNotNull { size ->
                extractImageFromSize(json, size)
            }
            .firstOrNull()
    }

    /**
     * Non-object input or an absent key gives null instead of throwing.
     */
    private fun getField(json: JsonElement, name: String) =
        if (json !is JsonObject || !json.has(name)) null
        else json[name]
}
