/*
 * Open base exception that holds the user info its subclasses carry.
 */
package com.fenlabex.userinfo.domain.user.domain.getinfo.domain

import com.fenlabex.network.model.response.userinfo.UserInfo

public open class BaseUserInfoException(public val userInfo: UserInfo): Exception()
