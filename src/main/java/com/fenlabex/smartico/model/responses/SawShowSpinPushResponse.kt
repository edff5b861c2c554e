package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * payload stays untyped and may be null, and duration may be absent, so callers must check both
 * before use.
 */
data class SawShowSpinPushResponse(
    @JsonName("cid") override val cid: Int,
    @JsonName("saw_template_id") val sawTemplateId: Int,
    @JsonName("saw_game_type_id") val sawGameTypeId: Int,
    @JsonName("pending_message_id") val pendingMessageId: Long,
    @JsonName("ts") val timestamp: Long,
    @JsonName("uuid") val uuid: String,
    @JsonName("payload") val payload: Any?,
    @JsonName("duration") val duration: Long?
) : BaseResponse
