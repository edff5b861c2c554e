package com.fenlabex.network.model.response.riskfreebet

import com.fenlabex.network.model.response.casino.Account
import com.fenlabex.network.model.response.coupon.EventDto
import com.fenlabex.network.model.response.coupon.League
import unnamed.JsonName
import unnamed.BonusType
import unnamed.ReturnType
import java.util.Calendar
import java.util.HashMap

data class RiskFreeBetItem(
    @field:JsonName("id") val id: Long,
    @field:JsonName("userBonusId") val userBonusId: Long?,
    @field:JsonName("accountId") val accountId: Long,
    @field:JsonName("returnType") val returnType: ReturnType,
    @field:JsonName("returnPercentage") val returnPercentage: Int?,
    @field:JsonName("returnFreeBetBonusId") val returnFreeBetBonusId: Int?,
    @field:JsonName("stage") val stage: Int,
    @field:JsonName("issuedAmount") val issuedAmount: Double,
    @field:JsonName("bonusId") val bonusId: String?,
    @field:JsonName("bonusType") val bonusType: BonusType,
    @field:JsonName("bonusAmount") val bonusAmount: Float?,
    @field:JsonName("bonusAmountInBaseCurrency") val bonusAmountInBaseCurrency: Float?,
    @field:JsonName("currency") val currency: String,
    @field:JsonName("baseCurrency") val baseCurrency: String,
    @field:JsonName("createdAt") val createdAt: Calendar?,
    @field:JsonName("expiresAt") val expiresAt: Calendar?,
    @field:JsonName("account") val account: Account?,
    @field:JsonName("details") val details: RiskFreeBetDetails,
    @field:JsonName("leagues") val leagues: HashMap<String, League>,
    @field:JsonName("events") val events: HashMap<String, EventDto>
)
