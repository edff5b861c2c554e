/*
 * Holds the reply to starting a session, decoded by Gson; each field names its JSON key, and cid
 * satisfies BaseResponse.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

/**
 * payload nests a Payload object, and settings maps string keys to string values.
 */
data class InitSessionResponse(
    @SerializedName("cid")
    override val cid: Int,
    @SerializedName("errCode")
    val errorCode: Int,
    @SerializedName("errMsg")
    val errorMessage: String?,
    @SerializedName("ts")
    val timestamp: Long,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("payload")
    val payload: Payload,
    @SerializedName("settings")
    val settings: Map<String, String>,
    @SerializedName("products")
    val products: List<Int>,
) : BaseResponse
