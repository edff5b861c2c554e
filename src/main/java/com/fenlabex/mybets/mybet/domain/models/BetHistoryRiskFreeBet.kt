/*
 * Pairs an optional return type with a return amount kept as nullable text rather than a number.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BetHistoryRiskFreeBet(
    val returnType: MyBetReturnType?,
    val returnAmount: String?
): Parcelable {
    companion object;
}
