// Stand-in backend routes of the account screens: the signed-in user's change of password,
// transactions, bonuses, verification documents and comp-point exchange (from the user's fields
// of the data file), the promotions and the migration's document types (top-level sections).
package com.fenlabex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

internal fun StandInServer.accountRoutes(method: String, path: String, exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement>? {
    val query = query(exchange)
    return when {
        method == "POST" && path == "user/password" -> signedIn(exchange) { changeOwnPassword(it, body) }
        method == "GET" && path == "user/transactions" -> withSession(exchange) { user ->
            val payments = user.objects("transactions").filter { query["type"] == null || it.string("type") == query["type"] }.sortedByDescending { it.string("time") }
            page(payments, query, "payments", "total")
        }
        method == "GET" && path == "promotions" -> 200 to JsonObject().apply { add("items", data["promotions"] ?: JsonArray()) }
        method == "GET" && path == "user/bonuses" -> withSession(exchange) { page(it.objects("bonuses"), query, "items", "totalCount") }
        method == "POST" && path == "user/bonuses/take" -> signedIn(exchange) { user ->
            val bonus = user.objects("bonuses").firstOrNull { it["bonusId"]?.asLong == body?.get("bonusId")?.asLong }
            when {
                bonus == null -> 404 to error(404, "No such bonus")
                (bonus["stage"]?.asInt ?: 0) != 0 -> 409 to error(409, "This bonus is already taken")
                else -> 200 to JsonObject().apply { bonus.addProperty("stage", 1); addProperty("code", 0) }
            }
        }
        method == "GET" && path == "user/documents" -> withSession(exchange) { JsonObject().apply { add("items", it["documents"] ?: JsonArray()) } }
        method == "GET" && path.startsWith("user/documents/") -> signedIn(exchange) { user ->
            user.objects("documents").firstOrNull { it["id"]?.asString == path.substringAfterLast('/') }
                ?.let { 200 to JsonObject().apply { add("item", it) } } ?: (404 to error(404, "No such document"))
        }
        method == "GET" && path == "migration/document-types" -> 200 to (data["migrationDocumentTypes"] ?: JsonArray())
        method == "POST" && path == "user/compoints/exchange" -> signedIn(exchange) { exchangeComPoints(it, body) }
        else -> null
    }
}

/** The page the query asks for (page from 1, limit), with the count of all items. */
private fun page(items: List<JsonObject>, query: Map<String, String>, itemsKey: String, countKey: String): JsonObject {
    val page = query["page"]?.toIntOrNull() ?: 1
    val limit = query["limit"]?.toIntOrNull() ?: items.size.coerceAtLeast(1)
    return JsonObject().apply {
        addProperty("page", page)
        addProperty("limit", limit)
        addProperty(countKey, items.size)
        add(itemsKey, JsonArray().apply { items.drop((page - 1) * limit).take(limit).forEach(::add) })
    }
}

/** A signed-in user's new password: the current one must match when the account asks for it, the new one is repeated and has 8 characters. */
private fun StandInServer.changeOwnPassword(user: JsonObject, body: JsonObject?): Pair<Int, JsonElement> {
    val password = body?.string("password").orEmpty()
    val needsCurrent = user.getAsJsonObject("info")?.get("isNeedCurrentPasswordWhenChanging")?.asBoolean == true
    return when {
        needsCurrent && body?.string("password_current") != user.string("password") -> 422 to error(422, "The current password is wrong")
        password != body?.string("password_confirm") -> 422 to error(422, "The passwords differ")
        password.length < 8 -> 422 to error(422, "The password needs at least 8 characters")
        else -> 200 to JsonObject().apply { user.addProperty("password", password); addProperty("code", 0) }
    }
}

/** Exchanges the user's comp points of the type at its rate for the main account's currency; the points must cover the amount. */
private fun StandInServer.exchangeComPoints(user: JsonObject, body: JsonObject?): Pair<Int, JsonElement> {
    val info = user.getAsJsonObject("info")
    val redeemable = info.getAsJsonObject("compPointAccounts")?.getAsJsonObject(body?.string("type").orEmpty())?.getAsJsonObject("redeemable")
        ?: return 404 to error(404, "No comp points of this type")
    val amount = body?.get("amount")?.asInt ?: 0
    val points = redeemable["amount"]?.asInt ?: 0
    if (amount <= 0 || amount > points) return 422 to error(422, "You have $points comp points")
    val account = info.mainAccount()
    val rate = redeemable.getAsJsonObject("rates")?.get(account.string("currency"))?.asDouble ?: return 422 to error(422, "No rate for this currency")
    redeemable.addProperty("amount", points - amount)
    account.addProperty("amount", (account["amount"]?.asDouble ?: 0.0) + amount * rate)
    return 200 to JsonObject().apply { add("user", info) }
}
