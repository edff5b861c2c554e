/*
 * Carries an API error code string alongside the user info that produced it.
 */
package com.fenlabex.userinfo.domain.user.domain.getinfo.domain

import com.fenlabex.network.model.response.userinfo.UserInfo

public class ApiErrorCodeException(public val errorCode: String, info: UserInfo) : BaseUserInfoException(info)
