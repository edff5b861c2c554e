/*
 * Sealed choice of what a games grid shows: a Zing category, a casino-type category with search
 * and provider context, or recently played games; each variant serializes and parcels.
 */
package com.fenlabex.feature.casino.presentation.category

import android.os.Parcelable
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import com.fenlabex.feature.casino.presentation.categorywithgames.CasinoZingCategory
import com.fenlabex.network.model.response.casino.CasinoProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CasinoType

@Serializable
sealed interface GridGamesData : Parcelable {

    @Serializable
    @Parcelize
    data class ZingGridData(
        val category: CasinoZingCategory,
    ) : GridGamesData

    /**
     * isFromLiveProvider and isFromSearchStubClick have no default, so callers must set both.
     */
    @Serializable
    @Parcelize
    data class SlotsLiveGridData(
        val casinoType: CasinoType,
        val category: CasinoCategoriesDomainData,
        val isFromMixSearch: Boolean = false,
        val isFromLiveProvider: Boolean,
        val isFromSearchStubClick: Boolean,
        val searchQuery: String = "",
        val selectedProvider: CasinoProvider? = null,
    ) : GridGamesData

    /**
     * Field-less singleton, so it carries no state of its own.
     */
    @Serializable
    @Parcelize
    data object RecentlyPlayedGridData : GridGamesData
}
