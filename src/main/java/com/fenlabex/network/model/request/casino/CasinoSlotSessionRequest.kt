/*
 * Request model for slot session limits, with every limit sent as a string and only
 * exclusionPeriod nullable.
 */
package com.fenlabex.network.model.request.casino

import com.fenlabex.network.utils.CasinoSlotSessionRequestAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson hands this type to CasinoSlotSessionRequestAdapter instead of reflective mapping, so that
 * adapter decides the JSON output.
 */
@JsonAdapter(CasinoSlotSessionRequestAdapter::class)
data class CasinoSlotSessionRequest(
    @SerializedName("duration") val duration: String,
    @SerializedName("lossLimit") val lossLimit: String,
    @SerializedName("notificationsInterval") val notificationsInterval: String,
    @SerializedName("exclusionPeriod") val exclusionPeriod: String?
)
