/*
 * Identification request carrying the external user id, an optional hash, the push token and its
 * status, a platform code and a user agent, with the IDENTIFY cid.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import com.google.gson.annotations.SerializedName

/**
 * Platform code 7, intended for the platform field of IdentifyUserRequest.
 */
const val PLATFORM_NATIVE_ANDROID = 7

data class IdentifyUserRequest(
    @SerializedName("app_package_id")
    val appPackageId: String,
    @SerializedName("ext_user_id")
    val userId: String,
    val hash: String?,
    @SerializedName("token")
    val pushNotificationToken: String,
    val platform: Int,
    val pushNotificationUserStatus: Int,
    @SerializedName("ua")
    val userAgent: UserAgent,
) : BaseRequest(OutcomingSocketEvent.IDENTIFY.cid)
