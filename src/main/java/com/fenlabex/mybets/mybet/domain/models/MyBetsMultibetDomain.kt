/*
 * Describes one event inside a multi-bet: display text for status, teams, market and coefficient,
 * plus its BetStatus, live scores and how to open the event.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import com.fenlabex.core.domain.model.ImageNameWithType
import com.fenlabex.mybets.socket.data.model.TeamsScores
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BetStatus

/**
 * Here betStatus and conditions are required for each event, while the parent bet's betStatus may
 * be null.
 */
@Serializable
@Parcelize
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
