package com.fenlabex.network.model.response.usersettings

import unnamed.ChangeLive
import unnamed.JsonName
import unnamed.OddsFormat

/**
 * Keys mix snake_case and camelCase, so keep each JsonName when renaming; marketing flags are Int,
 * not Boolean.
 */
data class UserRemotePreferences(
    @JsonName("changeLive")
    val changeLive: ChangeLive,
    @JsonName("odds_format")
    val oddsFormat: OddsFormat,
    @JsonName("phone_marketing_allowed")
    val phoneMarketingAllowed: Int,
    @JsonName("email_marketing_allowed")
    val emailMarketingAllowed: Int,
    @JsonName("lastBetSumEnabled")
    val lastBetSumEnabled: Boolean
)
