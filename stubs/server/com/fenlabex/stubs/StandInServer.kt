// Stand-in for the app's backend server: a small HTTP server on this machine that answers the
// app's endpoints from a JSON data file (config, users with their passwords, secrets, tokens,
// info and settings). Tests and the start command run it in-process.
package com.fenlabex.stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.UUID

class StandInServer(internal val data: JsonObject) {
    constructor(file: File) : this(JsonParser.parseString(file.readText()).asJsonObject)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sessions = mutableMapOf<String, JsonObject>()

    /** Every request the app made, as "METHOD /path". */
    val requests = mutableListOf<String>()

    /** The password reset links sent, as (e-mail, recovery token). */
    val resetLinks = mutableListOf<Pair<String, String>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    private val registration: JsonObject get() = data.getAsJsonObject("registration") ?: JsonObject()

    internal val users: List<JsonObject> get() = data.objects("users")

    fun start(): StandInServer = apply {
        server.createContext("/") { exchange ->
            synchronized(this) {
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                val body = exchange.requestBody.bufferedReader().readText()
                val (status, answer) = route(exchange, body.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject })
                // A text answer is a page (the payment or game provider's); any other is JSON.
                val page = (answer as? JsonPrimitive)?.asString
                val bytes = (page ?: Gson().toJson(answer)).toByteArray()
                exchange.responseHeaders.add("Content-Type", if (page != null) "text/html" else "application/json")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The routes of the app's other screens, each in its own file: an answer for the requests it knows, null for the others. */
    private val featureRoutes: List<StandInServer.(method: String, path: String, exchange: HttpExchange, body: JsonObject?) -> Pair<Int, JsonElement>?> =
        listOf(StandInServer::accountRoutes, StandInServer::settingsRoutes, StandInServer::sportRoutes, StandInServer::paymentRoutes, StandInServer::casinoRoutes, StandInServer::betRoutes)

    private fun route(exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement> {
        val path = exchange.requestURI.path.trimStart('/')
        return when (exchange.requestMethod to path) {
            "GET" to "app/config" -> 200 to (data["config"] ?: JsonObject())
            "GET" to "app/onboarding" -> 200 to (data["onboarding"] ?: JsonObject())
            "POST" to "auth/login" -> login(body)
            "POST" to "auth/sign" -> signIn(users.firstOrNull { it.string("secret") == body?.string("password") })
            "POST" to "auth/confirmation" ->
                signIn(users.firstOrNull { it["confirmationTokens"]?.asJsonArray?.any { t -> t.asString == body?.string("token") } == true })
            "POST" to "auth/password/reset" -> resetPassword(body)
            "POST" to "auth/password/change" -> changePassword(body)
            "GET" to "registration/configuration" -> 200 to (registration["configuration"] ?: JsonObject())
            "GET" to "registration/nationalities" -> 200 to JsonObject().apply { add("items", registration["nationalities"] ?: JsonArray()) }
            "GET" to "registration/occupations" -> 200 to JsonObject().apply { add("categories", registration["occupations"] ?: JsonArray()) }
            "POST" to "registration/validate" -> validate(body, body?.keySet().orEmpty()) ?: (200 to JsonObject().apply { addProperty("code", 0) })
            "POST" to "registration" -> register(body)
            "POST" to "auth/verification" -> verify(body)
            "GET" to "user/info" -> withSession(exchange) { JsonObject().apply { add("user", it["info"]) } }
            "GET" to "user/settings" -> withSession(exchange) { it["settings"] ?: JsonObject() }
            "GET" to "lobby/banners" -> 200 to (data["lobbyBanners"] ?: JsonObject())
            else -> featureRoutes.firstNotNullOfOrNull { it(this, exchange.requestMethod, path, exchange, body) } ?: (404 to error(404, "Not found"))
        }
    }

    private fun login(body: JsonObject?): Pair<Int, JsonElement> {
        val login = body?.string("email") ?: body?.string("phone")
        val user = users.firstOrNull { it.string("email") == login || it.string("phone") == login || it.string("username") == login }
            ?: return 401 to error(401, "No account with this e-mail or phone")
        if (user.string("password") != body?.string("password")) return 401 to error(401, "Wrong password")
        // A user who signs in with a code: the answer names how the code was sent (code 34, data.authType).
        // A banned user: the answer carries the ban's code (1 to 7).
        user.string("banCode")?.let { return 403 to error(it.toInt(), "This account is blocked") }
        user.string("authType")?.let { return 401 to error(34, "Enter the code we sent").apply { add("data", JsonObject().apply { addProperty("authType", it) }) } }
        return signIn(user)
    }

    /** Sends (records) a reset link with a new recovery token to the user with this e-mail. */
    private fun resetPassword(body: JsonObject?): Pair<Int, JsonElement> {
        val user = users.firstOrNull { it.string("email") == body?.string("email") }
            ?: return 404 to error(404, "No account with this e-mail")
        val token = "reset-" + UUID.randomUUID()
        user.getAsJsonArray("recoveryTokens") ?: user.add("recoveryTokens", JsonArray())
        user.getAsJsonArray("recoveryTokens").add(token)
        resetLinks += user.string("email")!! to token
        return 200 to JsonObject().apply { addProperty("code", 0) }
    }

    /** Sets the new password of the user the recovery token was sent to, uses the token up and signs the user in. */
    private fun changePassword(body: JsonObject?): Pair<Int, JsonElement> {
        val token = body?.string("token")
        val user = users.firstOrNull { it["recoveryTokens"]?.asJsonArray?.any { t -> t.asString == token } == true }
            ?: return 400 to error(400, "This reset link is no longer valid")
        val password = body?.string("password").orEmpty()
        if (password != body?.string("password_confirm")) return 422 to error(422, "The passwords differ")
        if (password.length < 8) return 422 to error(422, "The password needs at least 8 characters")
        user.addProperty("password", password)
        user.getAsJsonArray("recoveryTokens").removeAll { it.asString == token }
        val session = UUID.randomUUID().toString()
        sessions[session] = user
        return 200 to JsonObject().apply {
            addProperty("messages", "Password changed")
            addProperty("token", session)
        }
    }

    /**
     * Checks the fields against the registration rules of the data file: each must be filled, match
     * its rule's pattern, and an e-mail must not belong to an account yet. Null when all pass.
     */
    private fun validate(body: JsonObject?, fields: Collection<String>): Pair<Int, JsonElement>? {
        val rules = registration.getAsJsonObject("rules") ?: JsonObject()
        val rejected = JsonObject()
        fields.forEach { field ->
            val value = body?.string(field).orEmpty()
            val rule = rules.getAsJsonObject(field)
            when {
                value.isBlank() -> rejected.addProperty(field, "This field is required")
                rule != null && !Regex(rule.string("pattern")!!).matches(value) -> rejected.addProperty(field, rule.string("error"))
                field == "email" && users.any { it.string("email") == value } -> rejected.addProperty(field, "An account with this e-mail exists")
            }
        }
        if (rejected.size() == 0) return null
        return 422 to error(422, "Check the marked fields").apply { add("errors", rejected) }
    }

    /** Validates every field of the registration form, records the new user and signs them in. */
    private fun register(body: JsonObject?): Pair<Int, JsonElement> {
        val configuration = registration.getAsJsonObject("configuration")
        val form = configuration.getAsJsonObject("forms")[configuration["mobileFormType"].asString].asJsonArray
        val fields = form.flatMap { step -> step.asJsonObject.getAsJsonArray("fields").map { it.asJsonObject.string("name")!! } }
        validate(body, fields)?.let { return it }
        val user = JsonObject().apply {
            fields.forEach { addProperty(it, body!!.string(it)) }
            add("info", JsonObject().apply {
                addProperty("id", users.size + 1)
                addProperty("email", body!!.string("email"))
                addProperty("first_name", body.string("name"))
            })
        }
        (data["users"] as? JsonArray ?: JsonArray().also { data.add("users", it) }).add(user)
        val (_, answer) = signIn(user)
        return 201 to answer.asJsonObject.apply {
            addProperty("ontarioVerify", registration["verifyCountries"]?.asJsonArray?.any { it.asString == body!!.string("country") } == true)
            addProperty("migrationSource", registration.string("migrationSource"))
        }
    }

    /** The user with this e-mail or phone, as the server holds it now. */
    fun user(login: String): JsonObject? = users.firstOrNull { it.string("email") == login || it.string("phone") == login }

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

    /** Answers for the signed-in user with the status the answer gives; 401 without a session. */
    internal fun signedIn(exchange: HttpExchange, answer: (JsonObject) -> Pair<Int, JsonElement>): Pair<Int, JsonElement> {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val user = sessions[token] ?: users.firstOrNull { it.string("token") == token }
        return if (user == null) 401 to error(401, "Unauthorized") else answer(user)
    }

    internal fun withSession(exchange: HttpExchange, answer: (JsonObject) -> JsonElement) = signedIn(exchange) { 200 to answer(it) }

    internal fun error(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    internal fun JsonObject.string(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
}

internal fun JsonObject.objects(key: String): List<JsonObject> = (get(key) as? JsonArray)?.map { it.asJsonObject }.orEmpty()

internal fun JsonObject.long(key: String): Long? = get(key)?.takeUnless { it.isJsonNull }?.asLong

internal fun JsonObject.double(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.asDouble

/** The user info's main account, else its first. */
internal fun JsonObject.mainAccount(): JsonObject = objects("accounts").let { all -> all.firstOrNull { it["is_main"]?.asBoolean == true } ?: all.first() }

internal fun money(amount: Double): String = String.format(Locale.US, "%.2f", amount)

/** The request's query parameters, decoded. */
internal fun query(exchange: HttpExchange): Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
