/*
 * Bundles the calendar data with its relations data into one response object.
 */
package com.fenlabex.network.model.response.prematch.calendar

import com.fenlabex.network.model.response.prematch.RelationsData

data class CalendarDataResponse(
    val calendar: CalendarData,

    val relations: RelationsData
)
