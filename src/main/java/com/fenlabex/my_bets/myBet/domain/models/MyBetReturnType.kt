/*
 * A return is either an amount, which itself may be null, or the fieldless FreeMyBetType case.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class MyBetReturnType : Parcelable {
    @Serializable
    @Parcelize
    data class Amount(val returnAmount: Double?) : MyBetReturnType()

    @Serializable
    @Parcelize
    object FreeMyBetType : MyBetReturnType()
}
