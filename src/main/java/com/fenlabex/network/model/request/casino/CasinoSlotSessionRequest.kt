package com.fenlabex.network.model.request.casino

import com.fenlabex.network.utils.CasinoSlotSessionRequestAdapter

import unnamed.JsonName
import com.google.gson.annotations.JsonAdapter as dl7

/**
 * Every setting is carried as a String; only exclusionPeriod may be null, the other three are
 * required.
 */
@dl7(CasinoSlotSessionRequestAdapter::class)
data class CasinoSlotSessionRequest(
    @JsonName("duration") val duration: String,
    @JsonName("lossLimit") val lossLimit: String,
    @JsonName("notificationsInterval") val notificationsInterval: String,
    @JsonName("exclusionPeriod") val exclusionPeriod: String?
)
