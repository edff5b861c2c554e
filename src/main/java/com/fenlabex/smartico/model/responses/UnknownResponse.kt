/*
 * Wraps a RawMessage with its cid so it can travel as a BaseResponse.
 */
package com.fenlabex.smartico.model.responses

import unnamed.RawMessage

data class UnknownResponse(
    override val cid: Int,
    val raw: RawMessage
) : BaseResponse
