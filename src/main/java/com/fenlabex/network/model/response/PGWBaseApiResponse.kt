package com.fenlabex.network.model.response

import unnamed.JsonName

/**
 * status may be null; whether data may be null depends on T.
 */
data class PGWBaseApiResponse<T>(
    @field:JsonName("status") val status: Int?,
    @field:JsonName("data") val data: T
)
