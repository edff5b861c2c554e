/*
 * Holds a chosen currency code, which may be null, together with the showOnlyAddedCurrency flag.
 */
package com.fenlabex.feature.fastsum.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectedFastSumCurrency(
    val selectedCurrencyCode: String?,
    val showOnlyAddedCurrency: Boolean
) : Parcelable {

    /**
     * Empty companion, a target for extension functions.
     */
    companion object;
}
