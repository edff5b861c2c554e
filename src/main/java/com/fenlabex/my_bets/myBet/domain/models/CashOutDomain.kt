/*
 * Holds one bet's cash-out state; error fields default to null and isCashOuted to false, so
 * callers set them only when needed.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CashOutDomain(
    val betId: Long,
    val cashOutAmount: String?,
    val amount: Float,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val isCashOuted: Boolean = false,
) : Parcelable
