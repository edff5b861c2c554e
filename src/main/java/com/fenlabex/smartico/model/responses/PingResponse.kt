/*
 * The smallest reply shape here, carrying only a cid and a uuid.
 */
package com.fenlabex.smartico.model.responses

data class PingResponse(
    override val cid: Int,
    val uuid: String,
) : BaseResponse
