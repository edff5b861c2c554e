package com.fenlabex.smartico.model.responses

/**
 * All five fields are non-null strings, held whole in InitSessionResponse.payload.
 */
data class Payload(
    val country: String,
    // serialized under the key "s"
    val s: String,
    val city: String,
    val ip: String,
    val sessionId: String,
)
