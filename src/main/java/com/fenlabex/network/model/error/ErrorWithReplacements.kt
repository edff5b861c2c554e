/*
 * Holds an optional error code, message and string-to-string map.
 */
package com.fenlabex.network.model.error

import java.util.HashMap

data class ErrorWithReplacements(
    val code: Int?,
    val message: String?,
    val data: HashMap<String, String>?,
)
