/*
 * Gson model of one casino slots session as JSON returns it: loss limit and remaining limit,
 * current bet and win totals, balances before and after, Calendar timestamps, and the owning
 * Account nested under "account".
 */
package com.fenlabex.network.model.response.casino

import java.util.Calendar

import com.google.gson.annotations.SerializedName

data class CasinoActiveSlotsSession(
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("duration") val duration: String,
    @SerializedName("lossLimit") val lossLimit: Double,
    @SerializedName("lossLimitRemain") val lossLimitRemain: Double,
    @SerializedName("currentBetAmount") val currentBetAmount: Double,
    @SerializedName("currentWinAmount") val currentWinAmount: Double,
    @SerializedName("notificationsInterval") val notificationsInterval: String,
    @SerializedName("exclusionPeriod") val exclusionPeriod: String?,
    @SerializedName("expiresAt") val expiresAt: Calendar,
    @SerializedName("excludedTill") val excludedTill: String,
    @SerializedName("balanceBefore") val balanceBefore: Double,
    @SerializedName("balanceBeforeInBaseCurrency") val balanceBeforeInBaseCurrency: Double,
    @SerializedName("balanceAfter") val balanceAfter: Double?,
    @SerializedName("balanceAfterInBaseCurrency") val balanceAfterInBaseCurrency: Double?,
    @SerializedName("closedAt") val closedAt: Calendar?,
    @SerializedName("createdAt") val createdAt: Calendar,
    @SerializedName("account") val account: Account
)
