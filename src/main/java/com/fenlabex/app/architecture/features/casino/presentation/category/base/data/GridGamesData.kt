/*
 * Describes what a casino games grid should load as one of three variants: recently played, a zing
 * category, or a slots or live category with optional search and provider context. Each variant is
 * both kotlinx-serializable and parcelable.
 */
package com.fenlabex.app.architecture.features.casino.presentation.category.base.data

import android.os.Parcelable
import unnamed.CasinoType
import com.fenlabex.app.architecture.features.casino.domain.models.CasinoCategoriesDomainData
import com.fenlabex.app.architecture.features.casino.presentation.category_with_games.data.CasinoZingCategory
import com.fenlabex.network.model.response.casino.CasinoProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface GridGamesData : Parcelable {

    @Serializable
    @Parcelize
    data object RecentlyPlayedGridData : GridGamesData

    @Serializable
    @Parcelize
    data class ZingGridData(val category: CasinoZingCategory) : GridGamesData

    @Serializable
    @Parcelize
    data class SlotsLiveGridData(
        val casinoType: CasinoType,
        val category: CasinoCategoriesDomainData,
        val isFromLiveProvider: Boolean,
        val isFromSearchStubClick: Boolean,
        val searchQuery: String? = null,
        val selectedProvider: CasinoProvider? = null,
    ) : GridGamesData {

        /**
         * Shortcut for entries that do not come from a live provider: isFromLiveProvider is fixed
         * to false, and searchQuery and selectedProvider stay null, so (type, category, true) only
         * marks a search stub click.
         */
        constructor(
            casinoType: CasinoType,
            category: CasinoCategoriesDomainData,
            isFromSearchStubClick: Boolean
        ) : this(
            casinoType, category, false, isFromSearchStubClick, null, null
        )
    }
}
