/*
 * A closed set of two throwable error cases, each wrapping a cause and reusing its message, or an
 * empty string when that message is null.
 */
package com.fenlabex.network.model.error

sealed class HttpClientError private constructor(
    override val message: String
) : Throwable(message) {

    data class ApiRequestError(
        val error: Throwable,
        val apiError: ApiError? = null,
    ) : HttpClientError(error.message.orEmpty())

    data class ParsingApiResponseError(
        val error: Throwable,
        val responseBodyString: String = "",
    ) : HttpClientError(error.message.orEmpty())
}
