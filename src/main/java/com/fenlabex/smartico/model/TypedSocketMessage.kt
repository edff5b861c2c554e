/*
 * Pairs an incoming socket event with its payload, typed as a BaseResponse subtype.
 */
package com.fenlabex.smartico.model

import com.fenlabex.smartico.model.responses.BaseResponse

internal data class TypedSocketMessage<T : BaseResponse>(
    val event: IncomingSocketEvent,
    val payload: T,
)
