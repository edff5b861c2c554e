package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.DeviceType
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class UserAgent(
    @SerializedName("device_type")
    val deviceType: String,
    val tzoffset: Int,
    val os: String
) {
    companion object {
        const val DEVICE_TYPE_ANDROID = "Android"
        /**
         * Dividing by -60000 also flips the sign, e.g. UTC+2 gives 7,200,000 / -60000 = -120;
         * the offset at this moment includes daylight saving.
         */
        fun generateUserAgent(deviceType: DeviceType) = UserAgent(
            deviceType = deviceType.type,
            tzoffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / -60000, // offset is in milliseconds, need minutes
            os = DEVICE_TYPE_ANDROID,
        )
    }
}
