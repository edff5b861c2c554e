/*
 * Holds one user's public profile and game properties as an immutable value that Gson maps to and
 * from JSON, using each annotation string as the key instead of the Kotlin property name.
 */
package com.fenlabex.smartico.model.bridge

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves its JSON key unchanged, but editing an annotation string changes the
 * key. Some names differ from their keys: points reads ach_points_ever, and level and levelId read
 * ach_level_current and ach_level_current_id. userId and registrationDate are Long, while every
 * other number is Int.
 */
data class SendPublicPropertiesMessage(
    @SerializedName("bcid"                               ) val bcid: Int,
    @SerializedName("core_public_tags"                   ) val publicTags: List<String>,
    @SerializedName("ach_points_ever"                    ) val points: Int,
    @SerializedName("ach_level_current_id"               ) val levelId: Int,
    @SerializedName("user_country"                       ) val userCountry: String,
    @SerializedName("ach_points_balance"                 ) val pointsBalance: Int,
    @SerializedName("user_last_session_push_state"       ) val userLastSessionPushState: String,
    @SerializedName("core_registration_date"      ) val registrationDate: Long,
    @SerializedName("ach_gamification_in_control_group"  ) val gamificationInControlGroup: Boolean,
    @SerializedName("core_wallet_currency"               ) val walletCurrency: String,
    @SerializedName("core_inbox_unread_count"            ) val inboxUnreadCount: Int,
    @SerializedName("ach_diamonds_balance"               ) val diamondsBalance: Int,
    @SerializedName("core_user_language"                 ) val language: String,
    @SerializedName("ach_level_current"                  ) val level: String,
    @SerializedName("core_is_test_account"               ) val isTestAccount: Boolean,
    @SerializedName("ach_gems_balance"                   ) val gemsBalance: Int,
    @SerializedName("user_id"                            ) val userId: Long,
    @SerializedName("avatar_id"                            ) val avatarId: String,
    @SerializedName("public_username"                            ) val publicUsername: String
)
