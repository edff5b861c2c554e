package com.fenlabex.network.model.response.configurations

import unnamed.JsonName

/**
 * The enabled flag is false unless the payload explicitly turns it on.
 */
data class IncomingBetsConfig(
    @field:JsonName("enabled") val enabled: Boolean = false
)
