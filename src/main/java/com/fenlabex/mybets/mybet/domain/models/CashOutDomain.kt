/*
 * Cash-out data for one bet, holding the amount both as nullable text and as a Float, with an
 * optional error code and message.
 */
package com.fenlabex.mybets.mybet.domain.models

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
    val isCashOuted: Boolean = false
): Parcelable {
    companion object;
}
