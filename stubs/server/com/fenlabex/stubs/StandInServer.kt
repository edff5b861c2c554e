// Stand-in for the app's backend server: a small HTTP server on this machine that answers the
// app's endpoints from a JSON data file (config, users with their passwords, secrets, tokens,
// info and settings). Tests and the start command run it in-process.
package com.fenlabex.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID

class StandInServer(private val data: JsonObject) {
    constructor(file: File) : this(JsonParser.parseString(file.readText()).asJsonObject)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sessions = mutableMapOf<String, JsonObject>()

    /** Every request the app made, as "METHOD /path". */
    val requests = mutableListOf<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    private val users: List<JsonObject> get() = (data["users"] as? JsonArray)?.map { it.asJsonObject }.orEmpty()

    fun start(): StandInServer = apply {
        server.createContext("/") { exchange ->
            synchronized(this) {
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                val body = exchange.requestBody.bufferedReader().readText()
                val (status, answer) = route(exchange, body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject })
                val bytes = Gson().toJson(answer).toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun route(exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement> {
        val path = exchange.requestURI.path.trimStart('/')
        return when (exchange.requestMethod to path) {
            "GET" to "app/config" -> 200 to (data["config"] ?: JsonObject())
            "POST" to "auth/login" -> login(body)
            "POST" to "auth/sign" -> signIn(users.firstOrNull { it.string("secret") == body?.string("password") })
            "POST" to "auth/confirmation" ->
                signIn(users.firstOrNull { it["confirmationTokens"]?.asJsonArray?.any { t -> t.asString == body?.string("token") } == true })
            "POST" to "auth/verification" -> verify(body)
            "GET" to "user/info" -> withSession(exchange) { JsonObject().apply { add("user", it["info"]) } }
            "GET" to "user/settings" -> withSession(exchange) { it["settings"] ?: JsonObject() }
            else -> 404 to error(404, "Not found")
        }
    }

    private fun login(body: JsonObject?): Pair<Int, JsonElement> {
        val login = body?.string("email") ?: body?.string("phone")
        val user = users.firstOrNull { it.string("email") == login || it.string("phone") == login }
            ?: return 401 to error(401, "No account with this e-mail or phone")
        if (user.string("password") != body?.string("password")) return 401 to error(401, "Wrong password")
        return signIn(user)
    }

    /** The code step of a sign-in: the password names the user, the code must be the one sent to them. */
    private fun verify(body: JsonObject?): Pair<Int, JsonElement> {
        val user = users.firstOrNull { it.string("password") == body?.string("password") }
            ?: return 401 to error(401, "Sign-in refused")
        if (user.string("verificationCode") != body?.string("confirmationCode")) return 400 to error(400, "Wrong code")
        return signIn(user)
    }

    private fun signIn(user: JsonObject?): Pair<Int, JsonElement> {
        user ?: return 401 to error(401, "Sign-in refused")
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        val tokens = JsonObject().apply {
            addProperty("atoken", token)
            addProperty("bmToken", "bm-$token")
        }
        return 200 to JsonObject().apply {
            addProperty("code", 0)
            add("data", tokens)
        }
    }

    private fun withSession(exchange: HttpExchange, answer: (JsonObject) -> JsonElement): Pair<Int, JsonElement> {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = sessions[token] ?: users.firstOrNull { it.string("token") == token }
        return if (user == null) 401 to error(401, "Unauthorized") else 200 to answer(user)
    }

    private fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}
