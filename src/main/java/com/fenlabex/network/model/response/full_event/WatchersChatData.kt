/*
 * Holds the API key, room, user and domain values for a watchers chat; any of them may be null.
 */
package com.fenlabex.network.model.response.full_event

data class WatchersChatData(
        val apiKey: String?,
        val roomId: String?,
        val roomTitle: String?,
        val userId: String?,
        val lastMessageDomain: String?,
        val chatDomain: String?
)
