/*
 * Pairs an event id with both teams' integer scores for a bet's results.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SportResult(
    val eventId: Long,
    val team1Score: Int,
    val team2Score: Int,
) : Parcelable
