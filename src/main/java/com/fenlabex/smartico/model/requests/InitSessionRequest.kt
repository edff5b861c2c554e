/*
 * Session start request with label, brand, device and tracker values plus a user agent, sent with
 * the INIT cid.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import com.google.gson.annotations.SerializedName
import unnamed.FieldFormatHelper

data class InitSessionRequest(
    @SerializedName("label_key") val labelKey: String,
    @SerializedName("brand_key") val brandKey: String,
    @SerializedName("device_id") val deviceId: String,
    val ua: UserAgent,
    @SerializedName("tracker_version") val trackerVersion: String,
    @SerializedName("session_id") val sessionId: String = FieldFormatHelper.generateUuid(),
) : BaseRequest(OutcomingSocketEvent.INIT.cid)
