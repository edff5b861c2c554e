package com.fenlabex.network.model.response.casino

import java.util.Calendar

import unnamed.JsonName

/**
 * balanceAfter, its base-currency pair and closedAt are nullable, unlike every other amount and
 * date here. duration, notificationsInterval and excludedTill stay unparsed strings.
 */
data class CasinoActiveSlotsSession(
    @JsonName("id") val id: Int,
    @JsonName("status") val status: Int,
    @JsonName("duration") val duration: String,
    @JsonName("lossLimit") val lossLimit: Double,
    @JsonName("lossLimitRemain") val lossLimitRemain: Double,
    @JsonName("currentBetAmount") val currentBetAmount: Double,
    @JsonName("currentWinAmount") val currentWinAmount: Double,
    @JsonName("notificationsInterval") val notificationsInterval: String,
    @JsonName("exclusionPeriod") val exclusionPeriod: String?,
    @JsonName("expiresAt") val expiresAt: Calendar,
    @JsonName("excludedTill") val excludedTill: String,
    @JsonName("balanceBefore") val balanceBefore: Double,
    @JsonName("balanceBeforeInBaseCurrency") val balanceBeforeInBaseCurrency: Double,
    @JsonName("balanceAfter") val balanceAfter: Double?,
    @JsonName("balanceAfterInBaseCurrency") val balanceAfterInBaseCurrency: Double?,
    @JsonName("closedAt") val closedAt: Calendar?,
    @JsonName("createdAt") val createdAt: Calendar,
    @JsonName("account") val account: Account
)
