package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * Profile fields and props are nullable, but errorCode, timestamp and uuid are declared non-null,
 * so every reply must carry them.
 */
data class IdentifyUserResponse(
    override val cid: Int,
    @JsonName("public_username")
    val username: String?,
    @JsonName("avatar_id")
    val avatarId: String?,
    @JsonName("native_app_gf_url")
    val gamificationUrl: String?,
    @JsonName("native_app_popup_url")
    val popupUrl: String?,
    @JsonName("props")
    val properties: Map<String, Any>?,
    @JsonName("errCode")
    val errorCode: Int,
    @JsonName("errMsg")
    val errorMessage: String?,
    @JsonName("ts")
    val timestamp: Long,
    val uuid: String,
) : BaseResponse
