/*
 * Checks that tzoffset from UserAgent.generateUserAgent is minus the default time zone's current
 * offset in minutes, summer time included. The original default zone is restored after the test.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.DeviceType
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class UserAgentTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun theOffsetIsTheZonesOffsetNowDaylightSavingIncluded() {
        // One of the two keeps summer time at any date.
        val summer = listOf("Europe/Paris", "Australia/Sydney").map(TimeZone::getTimeZone).first { it.inDaylightTime(Date()) }
        TimeZone.setDefault(summer)
        // Example: Paris in summer has a raw offset of 3,600,000 ms plus 3,600,000 ms of savings,
        // so the expected value is -(7,200,000 / 60,000) = -120.
        assertEquals(-(summer.rawOffset + summer.dstSavings) / 60000, UserAgent.generateUserAgent(DeviceType.PHONE).tzoffset)
    }
}
