/*
 * Describes one field entry; every property has a default, with optional false unless given.
 */
package com.fenlabex.network.model.response.usersettings

data class UserInfoRequiredField(
    val name: String? = null,
    val isSet: Boolean? = null,
    val optional: Boolean = false,
    val optionsValue: String? = null,
    val title: String? = null,
)
