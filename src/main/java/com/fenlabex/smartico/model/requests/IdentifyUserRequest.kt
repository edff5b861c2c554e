package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import unnamed.JsonName

const val PLATFORM_NATIVE_ANDROID = 7

/**
 * As a data class, equals and hashCode cover only these constructor properties; the inherited cid,
 * uuid and timestamp are ignored.
 */
data class IdentifyUserRequest(
    @JsonName("app_package_id")
    val appPackageId: String,
    @JsonName("ext_user_id")
    val userId: String,
    val hash: String?,
    @JsonName("token")
    val pushNotificationToken: String,
    val platform: Int,
    val pushNotificationUserStatus: Int,
    @JsonName("ua")
    val userAgent: UserAgent,
) : BaseRequest(OutcomingSocketEvent.IDENTIFY.cid)
