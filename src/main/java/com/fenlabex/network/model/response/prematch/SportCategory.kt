/*
 * Holds one sport category record with its sport, country, flag and live and line event counts,
 * defaulting absent fields to zero, null or empty.
 */
package com.fenlabex.network.model.response.prematch

data class SportCategory (

    val id: Long = 0,

    val sportId: Long = 0,

    val sportName: String? = null,

    val countryId: Long = 0,

    val countryCode: String? = null,

    val flag: String? = null,

    val flagURL: String? = null,

    val name: String = "",

    val countEventsLive: Int = 0,

    val countEventsLine: Int = 0
)
