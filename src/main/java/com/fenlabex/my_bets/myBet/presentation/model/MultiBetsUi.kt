/*
 * Holds the display data for one multi-bet entry: its id, text fields, icons, statuses, legs,
 * cash-out data, results and optional conditions. It can be written to an Android Parcel through
 * Parcelize and encoded with kotlinx.serialization.
 */
package com.fenlabex.my_bets.myBet.presentation.model

import android.os.Parcelable
import unnamed.BetStatus
import com.fenlabex.mybets.mybet.domain.models.BetHistoryRiskFreeBet
import com.fenlabex.mybets.mybet.domain.models.CashOutDomain
import com.fenlabex.mybets.mybet.domain.models.MyBetsConditions
import com.fenlabex.mybets.mybet.domain.models.MyBetsMultibetDomain
import com.fenlabex.mybets.mybet.domain.models.SportResult
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every property type here, such as AppImage and BetStatus, to be
 * serializable, or the build fails.
 */
@Serializable
@Parcelize
data class MultiBetsUi(
    val betId: Long,
    val eventType: Int,
    val dateText: String?,
    val teamsText: String,
    val sportsIcons: List<AppImage>,
    val statuses: List<Int>?,
    val multiBetStatus: BetStatus?,
    val riskFreeBet: BetHistoryRiskFreeBet?,
    val betText: String,
    val possibleWinText: String,
    val textCoefficient: String,
    val currencyCode: String,
    val betMakerOutcomeInOneLine: String?,
    val multiBets: List<MyBetsMultibetDomain>,
    val cashOutDomain: CashOutDomain?,
    val results: List<SportResult>,
    val myBetsConditions: MyBetsConditions?
) : Parcelable
