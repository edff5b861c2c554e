package com.fenlabex.network.model.response.configurations

import unnamed.JsonName

/**
 * The enabledOnMobApp flag defaults to false, so mobile stays off unless it is set.
 */
data class PlayerOnline(
    @field:JsonName("enabledOnMobApp") val enabledOnMobApp: Boolean = false
)
