/*
 * Splits the calendar into all entries, today's entries, and entries keyed by date string.
 */
package com.fenlabex.network.model.response.prematch.calendar

data class CalendarData(
    val all: CalendarCategory,

    val today: TodayData,

    val byDate: Map<String, CalendarCategory>
)
