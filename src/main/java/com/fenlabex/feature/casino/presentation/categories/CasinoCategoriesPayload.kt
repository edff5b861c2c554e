/*
 * Serializable, parcelable payload where casinoType is required and isOpenedFromMore stays null
 * unless given.
 */
package com.fenlabex.feature.casino.presentation.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CasinoCategoriesPayload(
    val casinoType: String,
    val isOpenedFromMore: Boolean? = null,
) : Parcelable
