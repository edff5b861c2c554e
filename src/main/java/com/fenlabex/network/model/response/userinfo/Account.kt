/*
 * Models one user account from a user-info response, with a list helper that picks the account to
 * treat as primary.
 */
package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

/**
 * The currency_name key fills name, not currency; amount is nullable, so a missing balance stays
 * apart from zero.
 */
data class Account(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("is_main")
    val main: Boolean = false,
    @SerializedName("currency_name")
    val name: String = "",
    val currency: String = "",
    val amount: Double? = null,
    val casinoBonusSum: Float = 0f,
    val sportsBonusSum: Float = 0f,
    val casinoBonusCount: Int = 0,
    val sportBonusCount: Int = 0,
    val availableForWithdrawal: Double = 0.0,
)

/** The main account, else the first. */
fun List<Account>.mainAccount(): Account? = firstOrNull { it.main } ?: firstOrNull()
