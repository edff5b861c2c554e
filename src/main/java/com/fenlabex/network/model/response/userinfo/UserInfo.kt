/*
 * Wraps an optional User, which stays null unless one is supplied.
 */
package com.fenlabex.network.model.response.userinfo

data class UserInfo(val user: User? = null)
