// Stand-in backend routes of bets. Placing a bet checks it against the user's status, the events'
// outcomes and odds, the data file's "betLimits" (minTotalStake, maxStake), the main account's balance
// and the user's "riskFreeBets" (rules minOdds, maxStake), then takes the stake and records the bet in
// the user's "bets"; its coupon is processing for betLimits.processingMillis. Also the user's bets,
// share codes (made from a bet, kept in "shareCodes"; loaded by code), the "comboBoost" config, whose
// boost a multi's possible win gets, and the user's risk-free bets.
package com.fenlabex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

internal fun StandInServer.betRoutes(method: String, path: String, exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement>? {
    val id = path.split('/').getOrNull(2)?.toLongOrNull()
    return when {
        method == "POST" && path in listOf("bets/single", "bets/multi", "bets/betbuilder") -> signedIn(exchange) { placeBet(it, path != "bets/single", body ?: JsonObject()) }
        method == "GET" && path.startsWith("bets/coupons/") -> signedIn(exchange) { user ->
            val bet = user.objects("bets").firstOrNull { it["couponId"].asLong == id } ?: return@signedIn 404 to error(404, "No such coupon")
            200 to JsonObject().apply {
                addProperty("couponId", id)
                addProperty("status", if (System.currentTimeMillis() >= bet["acceptedAt"].asLong) 1 else 0)
            }
        }
        method == "GET" && path == "bets" -> withSession(exchange) { user -> JsonArray().apply { user.objects("bets").sortedByDescending { it["id"].asLong }.forEach(::add) } }
        method == "POST" && path.startsWith("bets/") && path.endsWith("/share") -> signedIn(exchange) { user ->
            val bet = user.objects("bets").firstOrNull { it["id"].asLong == path.split('/')[1].toLongOrNull() } ?: return@signedIn 404 to error(404, "No such bet")
            val codes = data.getAsJsonObject("shareCodes") ?: JsonObject().also { data.add("shareCodes", it) }
            val code = bet.string("shareCode") ?: UUID.randomUUID().toString().take(6).uppercase().also { code ->
                bet.addProperty("shareCode", code)
                codes.add(code, JsonObject().apply {
                    addProperty("type", bet["type"].asInt)
                    add("outcomes", JsonArray().apply { bet.objects("legs").forEach { leg -> add(leg.deepCopy().apply { listOf("teams", "market", "outcome", "status").forEach(::remove) }) } })
                })
            }
            200 to shared(code, codes.getAsJsonObject(code))
        }
        method == "GET" && path.startsWith("sharecodes/") -> data.getAsJsonObject("shareCodes")?.getAsJsonObject(path.substringAfter('/'))
            ?.let { 200 to shared(path.substringAfter('/'), it) } ?: (404 to error(404, "Unknown share code"))
        method == "GET" && path == "bets/comboboost" -> 200 to (data["comboBoost"] ?: JsonObject())
        method == "GET" && path == "bets/riskfree" -> withSession(exchange) { it["riskFreeBets"] ?: JsonArray() }
        else -> null
    }
}

private fun shared(code: String, betslip: JsonObject) = betslip.deepCopy().apply { addProperty("code", code) }

/** The selection the request names, as the events hold it: its teams, market, outcome and odds; null when it is not on offer. */
private fun StandInServer.leg(item: JsonObject): JsonObject? {
    val event = data.objects("events").firstOrNull { it["id"].asLong == item["eventId"].asLong } ?: return null
    val market = event.objects("markets").firstOrNull { it["id"].asLong == item["marketId"].asLong && it.string("specifiers").orEmpty() == item.string("specifiers").orEmpty() } ?: return null
    val outcome = market.objects("outcomes").firstOrNull { it["id"].asLong == item["outcomeId"].asLong && (it.string("active") ?: "ACTIVE") == "ACTIVE" } ?: return null
    fun team(key: String) = data.objects("competitors").firstOrNull { it["id"] == event[key] }?.string("name")
    return JsonObject().apply {
        listOf("eventId", "eventType", "marketId", "outcomeId", "outcomeType", "specifiers").forEach { add(it, item[it]) }
        addProperty("teams", "${team("competitor1Id")} – ${team("competitor2Id")}")
        addProperty("market", market.string("displayName"))
        addProperty("outcome", outcome.string("displayName"))
        add("odds", outcome["odds"])
        addProperty("status", "PENDING")
    }
}

/** Checks the bet, takes its stake and records it: each single a bet of its own, a multi (or bet builder) one bet. */
private fun StandInServer.placeBet(user: JsonObject, multi: Boolean, body: JsonObject): Pair<Int, JsonElement> {
    val limits = data.getAsJsonObject("betLimits") ?: JsonObject()
    val items = body.objects("bets")
    if (items.isEmpty()) return 400 to JsonObject().apply { addProperty("code", 400) }
    val info = user.getAsJsonObject("info")
    info["disabledStatusCode"]?.asInt?.takeIf { it != 0 }?.let { return 403 to error(it, "This account can't place bets now") }
    val legs = items.map { leg(it) ?: return 422 to error(43, "Some bets are not available") }
    if (items.zip(legs).any { (item, leg) -> abs(item["odds"].asDouble - leg["odds"].asDouble) > 0.001 }) return 422 to error(422, "The odds have changed")
    val stakes = if (multi) listOf(body.double("amount") ?: items[0].double("stake") ?: 0.0) else items.map { it.double("stake") ?: 0.0 }
    val account = info.mainAccount()
    val currency = account.string("currency")
    val total = stakes.sum()
    if (stakes.any { it <= 0 }) return 422 to error(40, "Enter a stake above zero")
    limits.double("minTotalStake")?.let { if (total < it) return 422 to error(41, "The total stake must be at least ${money(it)} $currency") }
    limits.double("maxStake")?.let { max -> if (stakes.any { it > max }) return 422 to error(42, "Your limit for one bet is ${money(max)} $currency") }
    if (total > (account.double("amount") ?: 0.0)) return 422 to error(422, "Your balance is too low")
    val odds = legs.fold(1.0) { product, leg -> product * leg["odds"].asDouble }
    body.get("riskFreebetId")?.takeUnless { it.isJsonNull }?.let { riskFreeId ->
        val riskFree = user.getAsJsonArray("riskFreeBets")?.firstOrNull { it.asJsonObject["id"] == riskFreeId } ?: return 422 to error(9, "This risk-free bet is not available")
        val rules = riskFree.asJsonObject.getAsJsonObject("details")?.getAsJsonObject("rules") ?: JsonObject()
        if (odds < (rules.double("minOdds") ?: 0.0) || total > (rules.double("maxStake") ?: total)) return 422 to error(9, "This bet does not meet the risk-free bet's rules")
        user.getAsJsonArray("riskFreeBets").remove(riskFree)
    }
    account.addProperty("amount", (account.double("amount") ?: 0.0) - total)
    val bets = user.getAsJsonArray("bets") ?: JsonArray().also { user.add("bets", it) }
    val couponId = (bets.maxOfOrNull { it.asJsonObject["id"].asLong } ?: 0L) + 1
    val acceptedAt = System.currentTimeMillis() + (limits.double("processingMillis") ?: 0.0).toLong()
    val placed = if (multi) listOf(legs to stakes[0]) else legs.zip(stakes).map { (leg, stake) -> listOf(leg) to stake }
    placed.forEachIndexed { n, (betLegs, stake) ->
        val betOdds = betLegs.fold(1.0) { product, leg -> product * leg["odds"].asDouble }
        bets.add(JsonObject().apply {
            addProperty("id", couponId + n)
            addProperty("couponId", couponId)
            addProperty("acceptedAt", acceptedAt)
            addProperty("type", if (multi) 1 else 0)
            addProperty("amount", stake)
            addProperty("currency", currency)
            addProperty("odds", betOdds)
            addProperty("possibleWin", stake * betOdds * (1 + (if (multi) comboBoost(betLegs) else 0.0) / 100))
            addProperty("status", "PENDING")
            addProperty("createdAt", SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date()))
            add("legs", JsonArray().apply { betLegs.forEach(::add) })
        })
    }
    return 200 to JsonObject().apply {
        addProperty("couponId", couponId)
        addProperty("status", 0)
    }
}

/** The boost in percent the data file's comboBoost gives a multi: the step of its number of selections, each at odds in its bounds. */
private fun StandInServer.comboBoost(legs: List<JsonObject>): Double {
    val config = data.getAsJsonObject("comboBoost") ?: return 0.0
    if (legs.size < config["minSelections"].asInt || legs.any { it["odds"].asDouble !in config["minOdd"].asDouble..config["maxOdd"].asDouble }) return 0.0
    return config.getAsJsonObject("odds").double(minOf(legs.size, config["maxSelections"].asInt).toString()) ?: 0.0
}
