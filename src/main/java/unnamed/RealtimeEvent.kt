package unnamed

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** One message of the realtime connection: an event on a channel, with its data. */
data class RealtimeEvent(
    @SerializedName("channel") val channel: String,
    @SerializedName("event") val event: SessionEvent?,
    @SerializedName("data") val data: JsonObject?
)
