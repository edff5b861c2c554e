/*
 * Holds a combo boost's minimum and maximum odd and selection limits, an optional map from Int to
 * Float odds, and optional dateFrom and dateTill Calendars.
 */
package com.fenlabex.network.model.response.coupon

import java.util.Calendar
import java.util.HashMap

data class ComboBoostResponse(
    val id: Int,
    val maxOdd: Float,
    val maxSelections: Int,
    val minOdd: Float,
    val minSelections: Int,
    val odds: HashMap<Int, Float>?,
    val dateFrom: Calendar?,
    val dateTill: Calendar?
)
