/*
 * Closed set of casino category kinds that can travel in a Parcel or as kotlinx-serialized data.
 */
package com.fenlabex.feature.casino.presentation.categorywithgames

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoZingCategory : Parcelable {

    /**
     * Singleton case compared by type.
     */
    @Serializable
    @Parcelize
    data object ForYouZingCategory : CasinoZingCategory()
}
