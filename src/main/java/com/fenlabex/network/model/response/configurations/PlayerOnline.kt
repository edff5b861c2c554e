/*
 * Holds a flag read from the JSON key "enabledOnMobApp", which defaults to false when the
 * constructor gets no value.
 */
package com.fenlabex.network.model.response.configurations

import com.google.gson.annotations.SerializedName

data class PlayerOnline(
    @field:SerializedName("enabledOnMobApp") val enabledOnMobApp: Boolean = false
)
