/*
 * Holds a sport category's integer id with its line and live event counts.
 */
package com.fenlabex.network.model.response.prematch.sport

data class SportCategories(
    val countEventsLine: Int,
    val countEventsLive: Int,
    val id: Int
)
