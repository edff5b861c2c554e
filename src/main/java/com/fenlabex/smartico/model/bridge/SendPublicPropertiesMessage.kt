package com.fenlabex.smartico.model.bridge

import unnamed.JsonName

data class SendPublicPropertiesMessage(
    @JsonName("bcid"                               ) val bcid: Int,
    @JsonName("core_public_tags"                   ) val publicTags: List<String>,
    @JsonName("ach_points_ever"                    ) val points: Int,
    @JsonName("ach_level_current_id"               ) val levelId: Int,
    @JsonName("user_country"                       ) val userCountry: String,
    @JsonName("ach_points_balance"                 ) val pointsBalance: Int,
    @JsonName("user_last_session_push_state"       ) val userLastSessionPushState: String,
    @JsonName("core_registration_date"      ) val registrationDate: Long,
    @JsonName("ach_gamification_in_control_group"  ) val gamificationInControlGroup: Boolean,
    @JsonName("core_wallet_currency"               ) val walletCurrency: String,
    @JsonName("core_inbox_unread_count"            ) val inboxUnreadCount: Int,
    @JsonName("ach_diamonds_balance"               ) val diamondsBalance: Int,
    @JsonName("core_user_language"                 ) val language: String,
    @JsonName("ach_level_current"                  ) val level: String,
    @JsonName("core_is_test_account"               ) val isTestAccount: Boolean,
    @JsonName("ach_gems_balance"                   ) val gemsBalance: Int,
    @JsonName("user_id"                            ) val userId: Long,
    @JsonName("avatar_id"                            ) val avatarId: String,
    @JsonName("public_username"                            ) val publicUsername: String
)
