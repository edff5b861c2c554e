/*
 * Holds chat connection details for a room; every field may be null.
 */
package com.fenlabex.network.model.response.fullevent

data class WatchersChatData(
    val apiKey: String?,
    val roomId: String?,
    val roomTitle: String?,
    val userId: String?,
    val lastMessageDomain: String?,
    val chatDomain: String?
)
