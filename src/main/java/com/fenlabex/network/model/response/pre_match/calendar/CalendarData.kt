/*
 * Holds the whole calendar, today's slice, and further slices in a map keyed by string.
 */
package com.fenlabex.network.model.response.pre_match.calendar

data class CalendarData(
    val all: CalendarCategory,
    val today: TodayData,
    val byDate: Map<String, CalendarCategory>
)
