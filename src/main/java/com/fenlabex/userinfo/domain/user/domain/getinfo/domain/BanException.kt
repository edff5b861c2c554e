/*
 * Carries the ban reason alongside the user info returned for the banned user.
 */
package com.fenlabex.userinfo.domain.user.domain.getinfo.domain

import com.fenlabex.network.model.response.userinfo.UserInfo
import unnamed.BanReason

public class BanException(public val reason: BanReason, info: UserInfo) : BaseUserInfoException(info)
