/*
 * Maps a Gson message onto a BaseResponse, with SerializedName tying each snake_case JSON key to
 * its camelCase property.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills payload, typed Any?, with whatever JSON structure arrives; duration and payload are
 * nullable.
 */
data class SawShowSpinPushResponse(
    @SerializedName("cid") override val cid: Int,
    @SerializedName("saw_template_id") val sawTemplateId: Int,
    @SerializedName("saw_game_type_id") val sawGameTypeId: Int,
    @SerializedName("pending_message_id") val pendingMessageId: Long,
    @SerializedName("ts") val timestamp: Long,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("payload") val payload: Any?,
    @SerializedName("duration") val duration: Long?
) : BaseResponse
