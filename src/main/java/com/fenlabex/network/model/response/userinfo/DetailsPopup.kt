/*
 * Holds popup settings, where the JSON key "blocking" fills isBlocking; both fields nullable.
 */
package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

data class DetailsPopup(
    @SerializedName("blocking") val isBlocking: Boolean? = null,
    val formType: String? = null
)
