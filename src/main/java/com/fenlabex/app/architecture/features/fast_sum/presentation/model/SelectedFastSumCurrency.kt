/*
 * Carries a nullable selected currency code and a showOnlyAddedCurrency flag, in a
 * kotlinx-serializable and parcelable class.
 */
package com.fenlabex.app.architecture.features.fast_sum.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectedFastSumCurrency(
    val selectedCurrencyCode: String?,
    val showOnlyAddedCurrency: Boolean
) : Parcelable
