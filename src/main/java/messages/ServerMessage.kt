package messages

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

/** The error body the server answered with, when the call failed with one. */
fun Throwable.serverError(): JsonObject? = (this as? HttpException)?.response()?.errorBody()?.string()
    ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }

/** The message the server gave for a failed call, or null for a failure without one. */
fun JsonObject?.message(): String? = this?.get("message")?.takeUnless { it.isJsonNull }?.asString
