package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 *  Result of a game
 * */
@Parcelize
@Serializable
data class SportResult(
    val eventId: Long,
    val team1Score: Int,
    val team2Score: Int,
) : Parcelable
