package com.fenlabex.smartico.model.bridge

import unnamed.JsonName

/**
 * All three fields are non-null and have no defaults.
 */
data class GamePublicMeta(
        @JsonName("image")
        val image: String,
        @JsonName("name")
        val name: String,
        @JsonName("enabled")
        val enabled: Boolean,
)
