/*
 * Plain response model holding a notification's type and message strings.
 */
package com.fenlabex.network.model.response.accountverification

data class Notification(
    val type: String,
    val message: String
)
