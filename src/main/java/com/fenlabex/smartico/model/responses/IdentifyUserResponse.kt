/*
 * Holds the server's reply to identifying a user, decoded by Gson, with @SerializedName mapping
 * JSON keys such as public_username onto Kotlin property names.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

/**
 * cid and uuid carry no annotation, so their JSON keys match their names.
 */
data class IdentifyUserResponse(
    override val cid: Int,
    @SerializedName("public_username")
    val username: String?,
    @SerializedName("avatar_id")
    val avatarId: String?,
    @SerializedName("native_app_gf_url")
    val gamificationUrl: String?,
    @SerializedName("native_app_popup_url")
    val popupUrl: String?,
    @SerializedName("props")
    val properties: Map<String, Any>?,
    @SerializedName("errCode")
    val errorCode: Int,
    @SerializedName("errMsg")
    val errorMessage: String?,
    @SerializedName("ts")
    val timestamp: Long,
    val uuid: String,
) : BaseResponse
