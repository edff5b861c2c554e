/*
 * Wraps a non-null list of required-field entries under withdrawalRequiredFields.
 */
package com.fenlabex.network.model.response.usersettings

data class UserInfoModel(
    val withdrawalRequiredFields: List<UserInfoRequiredField>,
)
