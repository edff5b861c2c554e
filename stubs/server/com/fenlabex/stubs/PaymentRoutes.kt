// Stand-in for the backend's cashier and user details, and for the payment provider's page. The provider is a payment
// service this machine can't reach: its page here is a plain page of this server, and it leaves every deposit unpaid.
// Data file: "cashier" (minWithdrawal, categories, the deposit and withdrawal methods with their requiredFields),
// "userDetails" (the detail fields: name, title, optional); on each user: info.accounts, info's detail fields, payments.
package com.fenlabex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange

internal fun StandInServer.paymentRoutes(method: String, path: String, exchange: HttpExchange, body: JsonObject?): Pair<Int, JsonElement>? {
    val cashier = data.getAsJsonObject("cashier") ?: JsonObject()
    return when (method to path) {
        "GET" to "cashier/methods" -> withSession(exchange) {
            JsonObject().apply {
                add("payment_methods", cashier[query(exchange)["type"].orEmpty()] ?: JsonArray())
                add("categories", cashier["categories"] ?: JsonArray())
            }
        }
        "GET" to "cashier/payments" -> withSession(exchange) { user ->
            val payments = user.getAsJsonArray("payments") ?: JsonArray()
            JsonObject().apply {
                addProperty("page", "1")
                addProperty("limit", payments.size().toString())
                addProperty("total", payments.size())
                add("payments", JsonArray().apply { payments.reversed().forEach { add(it) } })
            }
        }
        "POST" to "cashier/deposit", "POST" to "cashier/withdrawal" -> signedIn(exchange) { user -> pay(user, path.substringAfter('/'), body, cashier) }
        "GET" to "user/details" -> withSession(exchange) { user ->
            JsonObject().apply {
                add("withdrawalRequiredFields", JsonArray().apply {
                    detailFields().forEach { add(it.deepCopy().apply { addProperty("isSet", !user.info().string(it.string("name")!!).isNullOrBlank()) }) }
                })
            }
        }
        "POST" to "user/details" -> signedIn(exchange) { user -> saveDetails(user, body ?: JsonObject()) }
        else -> if (method == "GET" && path.startsWith("cashier/provider/")) 200 to providerPage(path.substringAfterLast('/')) else null
    }
}

private fun StandInServer.detailFields(): List<JsonObject> = data.objects("userDetails")

private fun JsonObject.info(): JsonObject = getAsJsonObject("info")

/**
 * A deposit or a withdrawal with a method of its kind. The method's required details must be filled (else code 70, the
 * fields in details.additional). A deposit is recorded unpaid and answers the provider's page; a withdrawal must be at
 * least the minimum and at most the withdrawable balance, is recorded pending and takes the amount off the balance.
 */
private fun StandInServer.pay(user: JsonObject, type: String, body: JsonObject?, cashier: JsonObject): Pair<Int, JsonElement> {
    val chosen = cashier.objects(type).firstOrNull { it.string("id") == body?.string("method") }
        ?: return 400 to error(400, "Unknown payment method")
    val info = user.info()
    val missing = chosen.getAsJsonArray("requiredFields")?.map { it.asString }.orEmpty().filter { info.string(it).isNullOrBlank() }
    if (missing.isNotEmpty()) {
        val titles = missing.map { name -> detailFields().firstOrNull { it.string("name") == name }?.string("title") ?: name }
        val message = "To use ${chosen.string("name")}, fill in: ${titles.joinToString(", ")}"
        val details = error(403, message).apply {
            addProperty("apiErrorCode", 70)
            add("additional", JsonObject().apply { addProperty("requiredFields", missing.joinToString(",")) })
        }
        return 403 to details.deepCopy().apply { addProperty("status", "error"); add("details", details) }
    }
    val amount = body?.string("amount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return 422 to error(422, "Enter an amount")
    val account = info.mainAccount()
    val currency = account.string("currency")
    if (type == "withdrawal") {
        val minimum = cashier["minWithdrawal"]?.asDouble ?: 0.0
        val withdrawable = account["availableForWithdrawal"]?.asDouble ?: 0.0
        if (amount < minimum) return 422 to error(422, "The minimum withdrawal is ${money(minimum)} $currency")
        if (amount > withdrawable) return 422 to error(422, "The amount is over your withdrawable balance")
        account.addProperty("availableForWithdrawal", withdrawable - amount)
        account.addProperty("amount", account["amount"].asDouble - amount)
    }
    val payments = user.getAsJsonArray("payments") ?: JsonArray().also { user.add("payments", it) }
    val payment = JsonObject().apply {
        addProperty("id", (users.sumOf { it.getAsJsonArray("payments")?.size() ?: 0 } + 1).toString())
        addProperty("type", type)
        addProperty("direction", if (type == "deposit") "in" else "out")
        addProperty("method", chosen.string("name"))
        addProperty("amount", money(amount))
        addProperty("currency", currency)
        addProperty("status", if (type == "deposit") "unpaid" else "pending")
        addProperty("bonusCode", body?.string("bonusCode"))
        addProperty("returnUrl", body?.string("returnUrl"))
    }
    payments.add(payment)
    return 200 to JsonObject().apply {
        addProperty("status", 0)
        if (type == "deposit") addProperty("data", "${baseUrl}cashier/provider/${payment.string("id")}") else add("data", payment)
    }
}

/** The provider's page of a payment: it says the payment is unpaid and links back to the app's return address. */
private fun StandInServer.providerPage(id: String): JsonElement {
    val payment = users.flatMap { it.getAsJsonArray("payments")?.map { p -> p.asJsonObject }.orEmpty() }.firstOrNull { it.string("id") == id }
        ?: return JsonPrimitive("<html><body><p>No such payment</p></body></html>")
    return JsonPrimitive(
        "<html><body><h1>Payment provider (stand-in)</h1>" +
            "<p>Deposit ${payment.string("amount")} ${payment.string("currency")} by ${payment.string("method")}: ${payment.string("status")}</p>" +
            "<a href=\"${payment.string("returnUrl")}?payment=$id&amp;status=${payment.string("status")}\">Return to the app</a></body></html>"
    )
}

/** Saves the user's details: each field that isn't optional must be filled; the others are kept as they were. */
private fun StandInServer.saveDetails(user: JsonObject, body: JsonObject): Pair<Int, JsonElement> {
    val info = user.info()
    val errors = JsonObject()
    val values = detailFields().associate { field ->
        val name = field.string("name")!!
        val value = if (body.has(name)) body.string(name).orEmpty() else info.string(name).orEmpty()
        if (field["optional"]?.asBoolean != true && value.isBlank()) errors.addProperty(name, "This field is required")
        name to value
    }
    if (errors.size() > 0) return 422 to error(422, "Fill in the required fields").apply { add("errors", errors) }
    values.forEach { (name, value) -> info.addProperty(name, value) }
    return 200 to JsonObject().apply { add("data", JsonObject().apply { values.forEach { (name, value) -> addProperty(name, value) } }) }
}
