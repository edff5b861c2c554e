/*
 * Holds a response body whose nullable data field maps string keys to string values.
 */
package com.fenlabex.network.model.response.usersettings

data class SaveUserInfoResponseDataModel(
    val `data`: Map<String, String>?,
)
