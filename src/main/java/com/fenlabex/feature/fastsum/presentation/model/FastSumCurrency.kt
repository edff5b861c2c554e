/*
 * Parcelable, serializable pair of a currency code and name, either of which may be null.
 */
package com.fenlabex.feature.fastsum.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FastSumCurrency(
    val currencyCode: String?,
    val currencyName: String?
) : Parcelable {

    /**
     * Empty companion lets extension functions be declared on FastSumCurrency.Companion.
     */
    companion object;
}
