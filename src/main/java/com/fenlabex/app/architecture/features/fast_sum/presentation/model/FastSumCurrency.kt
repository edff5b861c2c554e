/*
 * Pairs a currency code with its name, both nullable, in a kotlinx-serializable and parcelable
 * class.
 */
package com.fenlabex.app.architecture.features.fast_sum.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FastSumCurrency(
    val currencyCode: String?,
    val currencyName: String?
) : Parcelable
