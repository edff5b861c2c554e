/*
 * Holds latest and urlApp, the latter read from the JSON key url_app.
 */
package com.fenlabex.network.model.response.splash

import com.google.gson.annotations.SerializedName

data class UpdateAppResponse(
    val latest: String,
    @SerializedName("url_app") val urlApp: String
)
