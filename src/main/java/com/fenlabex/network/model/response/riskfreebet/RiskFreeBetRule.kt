/*
 * Holds one titled rule value of any type and turns it into display text, formatting Long values
 * whose type is "timestamp" as local date and time.
 */
package com.fenlabex.network.model.response.riskfreebet

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import unnamed.ReturnType

data class RiskFreeBetRule<T>(
    val title: String,
    val value: T,
    val type: String?
) {
    // Timestamp is in seconds
    private fun timeStampToDate(timestamp: Long): String {
        // Seconds become milliseconds here, so 90 gives a Date 90000 ms after the epoch.
        val date = Date(timestamp * 1000L)
        val sdf = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()

        return sdf.format(date)
    }

    fun getValueString(): String? {
        // Only the listed runtime types yield text; an Int or Double value falls to else and
        // returns null.
        return when(value) {
            is String -> value
            is Boolean -> value.toString()
            is List<*> -> value.joinToString()
            is HashMap<*, *> -> value.toString()
            is ReturnType -> value.toString()
            is Long -> {
                if (type == "timestamp") timeStampToDate(value)
                else value.toString()
            }
            else -> null
        }
    }
}
