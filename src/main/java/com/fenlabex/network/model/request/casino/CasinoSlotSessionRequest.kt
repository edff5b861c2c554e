package com.fenlabex.network.model.request.casino

import com.fenlabex.network.utils.CasinoSlotSessionRequestAdapter

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter as dl7

/**
 * Every setting is carried as a String; only exclusionPeriod may be null, the other three are
 * required.
 */
@dl7(CasinoSlotSessionRequestAdapter::class)
data class CasinoSlotSessionRequest(
    @SerializedName("duration") val duration: String,
    @SerializedName("lossLimit") val lossLimit: String,
    @SerializedName("notificationsInterval") val notificationsInterval: String,
    @SerializedName("exclusionPeriod") val exclusionPeriod: String?
)
