/*
 * Holds a flag read from the JSON key "enabled", which defaults to false when the constructor gets
 * no value.
 */
package com.fenlabex.network.model.response.configurations

import com.google.gson.annotations.SerializedName

data class IncomingBetsConfig(
    @field:SerializedName("enabled") val enabled: Boolean = false
)
