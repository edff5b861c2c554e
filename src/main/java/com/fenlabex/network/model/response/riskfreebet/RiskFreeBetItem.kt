/*
 * Describes one risk-free bet record as Gson builds it from a network response: bonus and return
 * settings, amounts in the bet currency and the base currency, optional timestamps and account,
 * and leagues and events looked up by string key.
 */
package com.fenlabex.network.model.response.riskfreebet

import com.fenlabex.network.model.response.casino.Account
import com.fenlabex.network.model.response.coupon.EventDto
import com.fenlabex.network.model.response.coupon.League
import com.google.gson.annotations.SerializedName
import unnamed.BonusType
import unnamed.ReturnType
import java.util.Calendar
import java.util.HashMap

data class RiskFreeBetItem(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("userBonusId") val userBonusId: Long?,
    @field:SerializedName("accountId") val accountId: Long,
    @field:SerializedName("returnType") val returnType: ReturnType,
    @field:SerializedName("returnPercentage") val returnPercentage: Int?,
    @field:SerializedName("returnFreeBetBonusId") val returnFreeBetBonusId: Int?,
    @field:SerializedName("stage") val stage: Int,
    @field:SerializedName("issuedAmount") val issuedAmount: Double,
    @field:SerializedName("bonusId") val bonusId: String?,
    @field:SerializedName("bonusType") val bonusType: BonusType,
    @field:SerializedName("bonusAmount") val bonusAmount: Float?,
    @field:SerializedName("bonusAmountInBaseCurrency") val bonusAmountInBaseCurrency: Float?,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("baseCurrency") val baseCurrency: String,
    @field:SerializedName("createdAt") val createdAt: Calendar?,
    @field:SerializedName("expiresAt") val expiresAt: Calendar?,
    @field:SerializedName("account") val account: Account?,
    @field:SerializedName("details") val details: RiskFreeBetDetails,
    @field:SerializedName("leagues") val leagues: HashMap<String, League>,
    @field:SerializedName("events") val events: HashMap<String, EventDto>
)
