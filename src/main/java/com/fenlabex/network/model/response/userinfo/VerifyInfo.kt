/*
 * Holds a single verification-needed flag, which defaults to false.
 */
package com.fenlabex.network.model.response.userinfo

data class VerifyInfo(val isNeedOndatoVerify: Boolean = false)
