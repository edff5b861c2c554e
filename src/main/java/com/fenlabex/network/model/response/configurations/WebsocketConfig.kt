/*
 * Gson fills two nullable flags from the useSockets and isGrpcEnabled keys, so callers must handle
 * null.
 */
package com.fenlabex.network.model.response.configurations

import com.google.gson.annotations.SerializedName

data class WebsocketConfig(
    @SerializedName("useSockets") val useSockets : Boolean?,
    @SerializedName("isGrpcEnabled") val isGrpcEnabled : Boolean?
)
