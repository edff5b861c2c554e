package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import unnamed.JsonName
import unnamed.FieldFormatHelper

/**
 * sessionId defaults to a fresh UUID, so two instances built from the same other arguments are not
 * equal.
 */
data class InitSessionRequest(
    @JsonName("label_key") val labelKey: String,
    @JsonName("brand_key") val brandKey: String,
    @JsonName("device_id") val deviceId: String,
    val ua: UserAgent,
    @JsonName("tracker_version") val trackerVersion: String,
    @JsonName("session_id") val sessionId: String = FieldFormatHelper.generateUuid(),
) : BaseRequest(OutcomingSocketEvent.INIT.cid)
