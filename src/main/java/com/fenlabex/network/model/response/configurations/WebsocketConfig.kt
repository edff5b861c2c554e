package com.fenlabex.network.model.response.configurations

import unnamed.JsonName

/**
 * Both flags are nullable; callers must pick a default when either is missing.
 */
data class WebsocketConfig(
    @JsonName("useSockets") val useSockets : Boolean?,
    @JsonName("isGrpcEnabled") val isGrpcEnabled : Boolean?
)
