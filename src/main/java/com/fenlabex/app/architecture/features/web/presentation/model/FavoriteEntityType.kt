/*
 * Gson maps the JSON values league and event onto these two constants.
 */
package com.fenlabex.app.architecture.features.web.presentation.model

import com.google.gson.annotations.SerializedName

enum class FavoriteEntityType {
    @SerializedName("league") LEAGUE,
    @SerializedName("event") EVENT,
}
