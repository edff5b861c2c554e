/*
 * Describes one event inside a multi-bet, with its status, display texts, optional team scores,
 * conditions, image and EventNavigationType.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable

import com.fenlabex.core.domain.model.ImageNameWithType
import com.fenlabex.mybets.socket.data.model.TeamsScores
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BetStatus

/**
 * Only teamsText, marketText, eventCoefficient and teamsScores may be null.
 */
@Parcelize
@Serializable
data class MyBetsMultibetDomain(
    val eventStatusText: String,
    val betStatus: BetStatus,
    val teamsText: String?,
    val marketText: String?,
    val eventCoefficient: String?,
    val baseEventInfo: BaseEventInfo,
    val teamsScores: TeamsScores?,
    val betId: Long,
    val conditions: MyBetsConditions.MyBetItemConditions,
    val sportImage: ImageNameWithType,
    val eventNavigationType: EventNavigationType,
) : Parcelable
