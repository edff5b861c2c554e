/*
 * Holds a category id with its line and live event counts.
 */
package com.fenlabex.network.model.response.pre_match.sport

data class SportCategories(
    val countEventsLine: Int,
    val countEventsLive: Int,
    val id: Int
)
