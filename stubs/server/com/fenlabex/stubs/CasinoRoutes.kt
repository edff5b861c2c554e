// Stand-in for the backend's casino endpoints: the lobby, categories, games with their provider,
// providers, similar games, search, each user's favourite games and the game launch, answered from the
// data file's casinoCategories, casinoProviders, casinoGames and casinoBlockedCountries sections;
// and for the game provider's page, which this machine can't reach: a plain page naming the game.
package com.fenlabex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange

private fun JsonObject.categoryIds(): List<Long> = getAsJsonArray("categories")?.map { it.asLong }.orEmpty()

private fun array(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }

private fun page(games: List<JsonObject>) = JsonObject().apply {
    addProperty("total", games.size)
    add("items", array(games))
}

internal fun StandInServer.casinoRoutes(method: String, path: String, exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement>? {
    if (!path.startsWith("casino/")) return null
    val query = query(exchange)
    val categories = data.objects("casinoCategories").filter { query["type"] == null || it.string("type") == query["type"] }
    val games = data.objects("casinoGames")
    // The games of the asked type (their categories), category and provider.
    fun gamesFor(category: Long?, provider: Long?) = games.filter { game ->
        game.categoryIds().any { id -> categories.any { it.long("id") == id } } && (category == null || category in game.categoryIds()) &&
            (provider == null || game.getAsJsonObject("producer")?.long("id") == provider)
    }
    val parts = path.removePrefix("casino/").split('/')
    return when {
        method == "GET" && path == "casino/lobby" -> 200 to JsonArray().apply {
            categories.forEach { category ->
                add(JsonObject().apply {
                    addProperty("categoryId", category.long("id").toString())
                    addProperty("categoryName", category.string("title"))
                    add("games", JsonArray().apply { gamesFor(category.long("id"), null).take(4).forEach { add(it) } })
                })
            }
        }
        method == "GET" && path == "casino/categories" -> 200 to array(categories)
        // The games whose names, and the categories and providers whose titles, hold the query, in any case.
        method == "GET" && path == "casino/search" -> {
            val text = query["query"].orEmpty().trim().lowercase()
            fun List<JsonObject>.matching(key: String) = filter { text.isNotEmpty() && text in it.string(key).orEmpty().lowercase() }
            200 to JsonObject().apply {
                add("paginationGames", page(games.matching("name")))
                add("casinoCategories", array(categories.matching("title")))
                add("providers", array(data.objects("casinoProviders").matching("title")))
            }
        }
        method == "GET" && path == "casino/games" -> 200 to page(gamesFor(query["category"]?.toLongOrNull(), query["provider"]?.toLongOrNull()))
        method == "GET" && path == "casino/providers" -> {
            val ids = gamesFor(query["category"]?.toLongOrNull(), null).mapNotNull { it.getAsJsonObject("producer")?.long("id") }.toSet()
            val (top, others) = data.objects("casinoProviders").filter { it.long("id") in ids }.partition { it["top"]?.asBoolean == true }
            200 to JsonObject().apply {
                add("top", array(top))
                add("others", array(others))
            }
        }
        // Similar games: the others that share a category with the game.
        method == "GET" && parts.size == 3 && parts[0] == "games" && parts[2] == "similar" -> {
            val game = games.firstOrNull { it.long("id") == parts[1].toLongOrNull() } ?: return 404 to error(404, "No such game")
            200 to page(games.filter { it !== game && it.categoryIds().any { id -> id in game.categoryIds() } })
        }
        path == "casino/favourites" || (parts.size == 2 && parts[0] == "favourites") -> withCasino(exchange) { user ->
            val ids = user.getAsJsonArray("casinoFavourites") ?: JsonArray().also { user.add("casinoFavourites", it) }
            val id = parts.getOrNull(1)?.toLongOrNull()
            if (id != null && games.none { it.long("id") == id }) return@withCasino 404 to error(404, "No such game")
            when (method) {
                "POST" -> if (id != null && ids.none { it.asLong == id }) ids.add(id)
                "DELETE" -> ids.removeAll { it.asLong == id }
            }
            200 to page(ids.mapNotNull { fav -> games.firstOrNull { it.long("id") == fav.asLong } })
        }
        method == "POST" && parts.size == 3 && parts[0] == "games" && parts[2] == "launch" -> withCasino(exchange) {
            val game = games.firstOrNull { it.long("id") == parts[1].toLongOrNull() } ?: return@withCasino 404 to error(404, "No such game")
            200 to JsonObject().apply { addProperty("url", "${baseUrl}casino/play/${game.long("id")}") }
        }
        // The game provider's page (stand-in): the game's name and its provider.
        method == "GET" && parts.size == 2 && parts[0] == "play" -> {
            val game = games.firstOrNull { it.long("id") == parts[1].toLongOrNull() } ?: return 404 to error(404, "No such game")
            200 to JsonPrimitive("<html><body><h1>Game provider (stand-in)</h1>" +
                "<p>${game.string("name")} by ${game.getAsJsonObject("producer")?.string("name")}</p></body></html>")
        }
        else -> null
    }
}

/** A signed-in user's casino call: 401 for a guest, 403 where the user's country is blocked for the casino. */
private fun StandInServer.withCasino(exchange: HttpExchange, answer: (JsonObject) -> Pair<Int, JsonElement>) = signedIn(exchange) { user ->
    val country = user.getAsJsonObject("info")?.getAsJsonObject("country")?.string("code")
    if (data.getAsJsonArray("casinoBlockedCountries")?.any { it.asString == country } == true) {
        403 to error(403, "The casino is not available in your country")
    } else answer(user)
}
