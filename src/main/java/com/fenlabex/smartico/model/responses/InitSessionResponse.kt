package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * Unlike the nullable props of IdentifyUserResponse, payload, settings and products are declared
 * non-null.
 */
data class InitSessionResponse(
    @JsonName("cid")
    override val cid: Int,
    @JsonName("errCode")
    val errorCode: Int,
    @JsonName("errMsg")
    val errorMessage: String?,
    @JsonName("ts")
    val timestamp: Long,
    @JsonName("uuid")
    val uuid: String,
    @JsonName("payload")
    val payload: Payload,
    @JsonName("settings")
    val settings: Map<String, String>,
    @JsonName("products")
    val products: List<Int>,
) : BaseResponse
