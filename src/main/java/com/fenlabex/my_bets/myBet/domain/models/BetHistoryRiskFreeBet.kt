/*
 * Pairs an optional return type with a return amount kept as text; either may be null.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BetHistoryRiskFreeBet(
    val returnType: MyBetReturnType?,
    val returnAmount: String?
) : Parcelable
