package unnamed

import com.google.gson.JsonObject

/** One message of the realtime connection: an event on a channel, with its data. */
data class RealtimeEvent(
    @JsonName("channel") val channel: String,
    @JsonName("event") val event: SessionEvent?,
    @JsonName("data") val data: JsonObject?
)
