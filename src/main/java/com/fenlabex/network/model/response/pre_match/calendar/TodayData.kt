/*
 * Splits today's calendar into one overall slice and slices in a map keyed by period string.
 */
package com.fenlabex.network.model.response.pre_match.calendar

data class TodayData(
    val all: CalendarCategory,
    val periods: Map<String, CalendarCategory>
)
