/*
 * Holds today's entries overall plus the same grouping keyed by period string.
 */
package com.fenlabex.network.model.response.prematch.calendar

data class TodayData(
    val all: CalendarCategory,

    val periods: Map<String, CalendarCategory>
)
