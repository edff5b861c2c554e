/*
 * Closed set of zing categories, with a single parameterless for-you variant that is both
 * serializable and parcelable.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category_with_games.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoZingCategory : Parcelable {
    @Serializable
    @Parcelize
    data object ForYouZingCategory : CasinoZingCategory()
}
