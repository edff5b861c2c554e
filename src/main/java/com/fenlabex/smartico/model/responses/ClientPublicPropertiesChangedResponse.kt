package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * props is nullable, so this response may carry no property payload.
 */
data class ClientPublicPropertiesChangedResponse(
    override val cid: Int,
    @JsonName("props") val props: PublicPropertiesPayload?,
) : BaseResponse
