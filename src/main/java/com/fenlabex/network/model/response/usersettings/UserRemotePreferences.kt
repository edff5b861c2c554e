package com.fenlabex.network.model.response.usersettings

import com.google.gson.annotations.SerializedName
import unnamed.ChangeLive
import unnamed.OddsFormat

/**
 * Keys mix snake_case and camelCase, so keep each SerializedName when renaming; marketing flags are Int,
 * not Boolean.
 */
data class UserRemotePreferences(
    @SerializedName("changeLive")
    val changeLive: ChangeLive,
    @SerializedName("odds_format")
    val oddsFormat: OddsFormat,
    @SerializedName("phone_marketing_allowed")
    val phoneMarketingAllowed: Int,
    @SerializedName("email_marketing_allowed")
    val emailMarketingAllowed: Int,
    @SerializedName("lastBetSumEnabled")
    val lastBetSumEnabled: Boolean
)
