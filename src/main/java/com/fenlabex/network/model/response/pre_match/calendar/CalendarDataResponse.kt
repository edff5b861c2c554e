/*
 * Pairs the calendar data with the relations data returned alongside it.
 */
package com.fenlabex.network.model.response.pre_match.calendar

import com.fenlabex.network.model.response.pre_match.RelationsData

data class CalendarDataResponse(
    val calendar: CalendarData,
    val relations: RelationsData
)
