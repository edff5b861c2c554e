// Stand-in for the backend's sports endpoints: the sport menu with its counts, events (with their
// competitors, results and markets), a full event, an outright league, search over names, and each
// user's favourite events and leagues. Answers come from the data file's "sports",
// "sportCategories", "leagues", "competitors", "events" (an event starts "startsIn" hours from now)
// and "outrights", and from the user's "favourites", which the favourite calls change.
package com.fenlabex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal fun StandInServer.sportRoutes(method: String, path: String, exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement>? {
    val query = query(exchange)
    val id = path.substringAfterLast('/').toLongOrNull()
    return when {
        method == "GET" && path == "sport/menu" -> 200 to sportMenu()
        method == "GET" && path == "sport/events" -> {
            val ids = query["ids"]?.split(',')?.map { it.toLong() }
            200 to eventList(events().filter { event ->
                (ids == null || event.long("id") in ids) && query["sportId"].let { it == null || sportOf(event) == it.toLong() } &&
                    query["live"].let { it == null || it.toBoolean() == isLive(event) }
            })
        }
        method == "GET" && path.startsWith("sport/events/") ->
            events().firstOrNull { it.long("id") == id }?.let { 200 to eventList(listOf(it)) } ?: (404 to error(404, "No such event"))
        method == "GET" && path.startsWith("sport/outrights/") -> 200 to outrightLeague(id)
        method == "GET" && path == "sport/search" -> 200 to search(query["query"].orEmpty().trim().lowercase())
        method == "GET" && path == "favourites" -> withSession(exchange) { favourites(it) }
        path == "favourites/events" || path == "favourites/leagues" -> withSession(exchange) { user ->
            val kind = path.substringAfter('/')
            val starred = user.getAsJsonObject("favourites") ?: JsonObject().also { user.add("favourites", it) }
            val ids = starred.getAsJsonArray(kind) ?: JsonArray().also { starred.add(kind, it) }
            val target = body!![if (kind == "events") "eventId" else "leagueId"]
            ids.remove(target)
            if (method == "POST") ids.add(target)
            favourites(user)
        }
        else -> null
    }
}

private fun StandInServer.events() = data.objects("events")

private fun StandInServer.league(id: Long?) = data.objects("leagues").first { it.long("id") == id }

private fun StandInServer.sportOf(event: JsonObject) = league(event.long("leagueId")).long("sport_id")

private fun isLive(event: JsonObject) = event["status"]?.asString == "ONLINE"

private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

/** The sports and leagues with the counts of their events (live apart) and outrights, and the categories. */
private fun StandInServer.sportMenu() = JsonObject().apply {
    fun counts(target: JsonObject, leagueIds: List<Long?>) {
        val events = events().filter { it.long("leagueId") in leagueIds }
        target.addProperty("countEvents", events.count { !isLive(it) })
        target.addProperty("countEventsLine", events.count { !isLive(it) })
        target.addProperty("countEventsLive", events.count { isLive(it) })
        target.addProperty("countOutrights", data.objects("outrights").count { it.long("leagueId") in leagueIds })
    }
    add("sports", array(data.objects("sports").map { sport ->
        sport.deepCopy().apply { counts(this, data.objects("leagues").filter { it.long("sport_id") == sport.long("id") }.map { it.long("id") }) }
    }))
    add("leagues", array(data.objects("leagues").map { league ->
        league.deepCopy().apply {
            counts(this, listOf(league.long("id")))
            addProperty("hasOutrights", get("countOutrights").asInt > 0)
        }
    }))
    add("sportCategories", data["sportCategories"] ?: JsonArray())
}

/** Events as lists and full events send them: the events, and their leagues, competitors, results and markets. */
private fun StandInServer.eventList(events: List<JsonObject>) = JsonObject().apply {
    val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    add("items", array(events.map { event ->
        event.deepCopy().apply {
            listOf("markets", "result", "startsIn", "broadcast").forEach { remove(it) }
            addProperty("sportId", sportOf(event))
            addProperty("status", event["status"]?.asString ?: "LINE")
            addProperty("time", time.format(System.currentTimeMillis() + (event.long("startsIn") ?: 0L) * 3_600_000L))
            addProperty("liveMatchTracker", "")
        }
    }))
    val teams = events.flatMap { listOf(it.long("competitor1Id"), it.long("competitor2Id")) }
    add("relations", JsonObject().apply {
        add("league", array(events.map { it.long("leagueId") }.distinct().map { league(it) }))
        add("competitors", array(data.objects("competitors").filter { it.long("id") in teams }))
        add("odds", JsonObject().apply { events.forEach { add(it["id"].asString, markets(it["markets"]?.asJsonArray)) } })
        add("result", JsonObject().apply { events.forEach { event -> event["result"]?.let { add(event["id"].asString, it) } } })
        // An event's broadcast, streamed by a video server this machine can't reach: the link names one on this server.
        add("broadcasts", array(events.filter { it["broadcast"]?.asBoolean == true }.map { event ->
            JsonObject().apply {
                add("eventId", event["id"])
                addProperty("link", "${baseUrl}broadcasts/${event["id"].asString}/index.m3u8")
                addProperty("type", "hls")
            }
        }))
    })
    addProperty("totalCount", events.size)
}

/** The markets in their order, each outcome active unless the data says otherwise (and an outright's a competitor). */
private fun markets(markets: JsonArray?, outright: Boolean = false) = array(markets?.mapIndexed { order, market ->
    market.asJsonObject.deepCopy().apply {
        addProperty("order", order)
        getAsJsonArray("outcomes")?.forEach { outcome ->
            val it = outcome.asJsonObject
            if (!it.has("active")) it.addProperty("active", "ACTIVE")
            if (outright) it.addProperty("type", "COMPETITOR")
        }
    }
}.orEmpty())

/** A league's outrights (type 1), their markets by outright and the names of the markets and competitors. */
private fun StandInServer.outrightLeague(leagueId: Long?) = JsonObject().apply {
    val outrights = data.objects("outrights").filter { it.long("leagueId") == leagueId }
    val sport = leagueId?.let { league(it) }
    add("items", array(outrights.map { outright ->
        outright.deepCopy().apply {
            remove("markets")
            addProperty("type", 1)
            addProperty("sportId", sport?.long("sport_id"))
            addProperty("sportCategoryId", sport?.long("sportCategoryId"))
        }
    }))
    val markets = outrights.flatMap { it.getAsJsonArray("markets").map { market -> market.asJsonObject } }
    val competitors = markets.flatMap { it.getAsJsonArray("outcomes").map { outcome -> outcome.asJsonObject.long("id") } }
    add("relations", JsonObject().apply {
        add("marketOrder", JsonObject().apply {
            outrights.forEach { add(it["id"].asString, array(it.getAsJsonArray("markets").map { market -> market.asJsonObject["id"] })) }
        })
        add("odds", JsonObject().apply {
            add("1", JsonObject().apply { outrights.forEach { add(it["id"].asString, markets(it.getAsJsonArray("markets"), outright = true)) } })
        })
        add("variants", array(markets.map { JsonObject().apply { add("id", it["id"]); add("name", it["name"]) } }))
        add("competitors", array(data.objects("competitors").filter { it.long("id") in competitors }))
    })
}

/** The sports and leagues whose names hold the query, and the events one of whose teams' names holds it. */
private fun StandInServer.search(query: String) = JsonObject().apply {
    val menu = sportMenu()
    fun matches(item: JsonElement) = query.isNotEmpty() && query in item.asJsonObject["name"].asString.lowercase()
    val teams = data.objects("competitors").filter { matches(it) }.map { it.long("id") }
    add("items", JsonObject().apply {
        add("sports", array(menu.getAsJsonArray("sports").filter { matches(it) }))
        add("leagues", array(menu.getAsJsonArray("leagues").filter { matches(it) }.map {
            it.asJsonObject.deepCopy().apply { add("sportId", get("sport_id")) }
        }))
        add("events", array(events().filter { it.long("competitor1Id") in teams || it.long("competitor2Id") in teams }
            .map { JsonObject().apply { add("id", it["id"]) } }))
    })
}

/** The user's favourite events (by id) and leagues (with their sport, name and count). */
private fun StandInServer.favourites(user: JsonObject): JsonElement {
    val starred = user.getAsJsonObject("favourites") ?: JsonObject()
    val leagueIds = starred.getAsJsonArray("leagues")?.map { it.asLong }.orEmpty()
    val menu = sportMenu().getAsJsonArray("leagues").map { it.asJsonObject }
    val leagues = array(menu.filter { it.long("id") in leagueIds }.map { league ->
        JsonObject().apply {
            listOf("id", "name").forEach { add(it, league[it]) }
            add("sportId", league["sport_id"])
            add("eventCounter", league["countEvents"])
        }
    })
    return JsonObject().apply {
        add("item", JsonObject().apply {
            add("events", array(starred.getAsJsonArray("events")?.map { JsonObject().apply { add("eventId", it) } }.orEmpty()))
            add("leagues", leagues)
            add("relations", JsonObject().apply { add("leagues", leagues) })
        })
    }
}
