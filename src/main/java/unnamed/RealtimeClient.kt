/*
 * Shares one WebSocket across channel subscriptions. subscribe records the channel, opens the
 * socket if there is none, and sends a subscribe command. unsubscribe sends the matching command
 * and closes the socket once no channels remain. The listener passes every text message to the
 * event source. On failure or close it drops the socket reference, so the next subscribe opens a
 * new socket. subscribe, unsubscribe and forget are synchronized on the client.
 */
package unnamed

import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * The app's realtime connection: one WebSocket, opened on the first subscription and closed when
 * the last channel is left. Incoming messages go to the event source.
 */
class RealtimeClient(
    private val httpClient: OkHttpClient,
    private val url: String,
    val eventSource: EventSourceImpl
) {
    private var socket: WebSocket? = null
    private val channels = mutableSetOf<String>()

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            eventSource.onMessage(text)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.w(t, "Realtime connection failed")
            forget(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            forget(webSocket)
        }
    }

    @Synchronized
    fun subscribe(channel: String, token: String?) {
        channels.add(channel)
        val message = command("subscribe", channel)
        if (token != null) message.addProperty("token", token)
        connection().send(message.toString())
    }

    @Synchronized
    fun unsubscribe(channel: String) {
        // An unknown channel returns early, so a duplicate unsubscribe sends nothing.
        if (!channels.remove(channel)) return
        val open = socket ?: return
        open.send(command("unsubscribe", channel).toString())
        if (channels.isEmpty()) {
            open.close(1000, null)
            socket = null
        }
    }

    private fun command(method: String, channel: String) = JsonObject().apply {
        addProperty("method", method)
        addProperty("channel", channel)
    }

    private fun connection(): WebSocket =
        socket ?: httpClient.newWebSocket(Request.Builder().url(url).build(), listener).also { socket = it }

    @Synchronized
    private fun forget(webSocket: WebSocket) {
        // The identity check keeps a late callback from an old socket from clearing a newer one.
        if (socket === webSocket) socket = null
    }
}
