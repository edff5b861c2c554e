// Stand-in server routes of Settings' screens: the currencies on offer (data file "currencies"),
// the change of the main account, and saving the user's remote settings.
package com.fenlabex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

internal fun StandInServer.settingsRoutes(method: String, path: String, exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement>? {
    val currencies = data.getAsJsonArray("currencies") ?: JsonArray()
    return when (method to path) {
        "GET" to "currencies" -> 200 to JsonObject().apply { add("currencies", currencies) }
        "POST" to "user/account/main" -> {
            val currency = currencies.map { it.asJsonObject }.firstOrNull { it.string("code") == body?.string("currency") }
                ?: return 400 to error(400, "No such currency")
            withSession(exchange) { user ->
                val info = user.getAsJsonObject("info")
                val accounts = info.getAsJsonArray("accounts") ?: JsonArray().also { info.add("accounts", it) }
                // A currency the user has no account in yet gets a new, empty one.
                if (accounts.none { it.asJsonObject.string("currency") == currency.string("code") }) accounts.add(JsonObject().apply {
                    addProperty("id", (accounts.maxOfOrNull { it.asJsonObject["id"].asLong } ?: 0) + 1)
                    addProperty("currency", currency.string("code"))
                    addProperty("currency_name", currency.string("name"))
                    addProperty("amount", 0.0)
                })
                accounts.forEach { it.asJsonObject.addProperty("is_main", it.asJsonObject.string("currency") == currency.string("code")) }
                info.addProperty("currency", currency.string("code"))
                JsonObject().apply { add("user", info) }
            }
        }
        "POST" to "user/settings" -> withSession(exchange) { user ->
            val settings = user.getAsJsonObject("settings") ?: JsonObject().also { user.add("settings", it) }
            body?.entrySet()?.forEach { (key, value) -> settings.add(key, value) }
            settings
        }
        else -> null
    }
}
