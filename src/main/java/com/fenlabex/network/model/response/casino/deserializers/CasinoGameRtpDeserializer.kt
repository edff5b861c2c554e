package com.fenlabex.network.model.response.casino.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.fenlabex.network.model.response.casino.Rtp
import com.fenlabex.network.model.response.casino.RtpDirection
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode

class CasinoGameRtpDeserializer : JsonDeserializer<Rtp> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Rtp {
        val rtpObject = json.asJsonObject
        // A missing or null rtp counts as 0 and renders as empty text. 97.0 gives "97%", 96.45
        // gives "96,5%".
        val rtp = rtpObject["rtp"]?.takeUnless { it.isJsonNull }?.asFloat ?: 0f
        // Whole values lose the fraction; others are rounded to one decimal with a comma separator
        val rtpText = if (rtp == 0F) "" else if (rtp % 1 == 0f) "${rtp.toInt()}%" else BigDecimal(rtp.toString()).setScale(1, RoundingMode.HALF_UP).toFloat().toString().replace('.', ',') + "%"
        // An absent, null or unmatched direction becomes UNKNOWN.
        val direction = rtpObject["direction"]?.takeUnless { it.isJsonNull }?.asString.let { directionText ->
            RtpDirection.entries.find { direction ->
                direction.value.equals(directionText, ignoreCase = true)
            } ?: RtpDirection.UNKNOWN
        }
        return Rtp(rtpText, direction)
    }
}
