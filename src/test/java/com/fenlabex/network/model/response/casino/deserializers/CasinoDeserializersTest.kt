/*
 * Runs both casino deserializers through a Gson instance. The image deserializer is registered for
 * String, so every String this Gson reads goes through it; the RTP deserializer handles Rtp.
 */
package com.fenlabex.network.model.response.casino.deserializers

import com.fenlabex.network.model.response.casino.Rtp
import com.fenlabex.network.model.response.casino.RtpDirection
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CasinoDeserializersTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(String::class.java, CasinoGameImageDeserializer())
        .registerTypeAdapter(Rtp::class.java, CasinoGameRtpDeserializer())
        .create()

    private fun image(json: String): String? = gson.fromJson(json, String::class.java)

    private fun rtp(json: String): Rtp = gson.fromJson(json, Rtp::class.java)

    @Test
    fun imagePrefersFirstSizeAndWebpOverPng() {
        // The "427x575" size is tried before "427x576", and within a size webp is preferred over
        // png.
        assertEquals("a.webp", image("""{"427x575":{"png":"a.png","webp":"a.webp"},"427x576":{"webp":"b.webp"}}"""))
        assertEquals("a.png", image("""{"427x575":{"png":"a.png"},"427x576":{"webp":"b.webp"}}"""))
    }

    @Test
    fun imageFallsBackToSecondSizeAndSkipsNonPrimitives() {
        // The null webp and the object png of the first size are skipped, so the second size's png
        // is used; a payload with only an unknown size gives null.
        assertEquals("b.png", image("""{"427x575":{"webp":null,"png":{}},"427x576":{"png":"b.png"}}"""))
        assertNull(image("""{"100x100":{"webp":"c.webp"}}"""))
    }

    @Test
    fun rtpText() {
        assertEquals("97%", rtp("""{"rtp":97.0}""").text)
        // 96.45 becomes "96,5%" (one decimal, comma separator), while 97.0 drops its fraction to
        // "97%"; a missing or null rtp gives "".
        assertEquals("96,5%", rtp("""{"rtp":96.45}""").text)
        assertEquals("", rtp("""{}""").text)
        assertEquals("", rtp("""{"rtp":null}""").text)
    }

    @Test
    fun rtpDirection() {
        assertEquals(RtpDirection.UP, rtp("""{"rtp":1,"direction":"UP"}""").direction)
        // Direction is matched ignoring case ("down" gives DOWN) and is read even without an rtp;
        // unknown, missing or null values give UNKNOWN.
        assertEquals(RtpDirection.DOWN, rtp("""{"direction":"down"}""").direction)
        assertEquals(RtpDirection.UNKNOWN, rtp("""{"direction":"sideways"}""").direction)
        assertEquals(RtpDirection.UNKNOWN, rtp("""{}""").direction)
        assertEquals(RtpDirection.UNKNOWN, rtp("""{"rtp":null,"direction":null}""").direction)
    }
}
