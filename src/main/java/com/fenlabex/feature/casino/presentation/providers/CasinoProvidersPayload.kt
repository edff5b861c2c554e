/*
 * Carries the provider-list arguments (casino type, optional category, chosen provider id and two
 * separate search strings) so they can cross a Parcel or be serialized.
 */
package com.fenlabex.feature.casino.presentation.providers

import android.os.Parcelable
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only casinoType is required; the rest default to no category, id 0 and empty queries.
 */
@Serializable
@Parcelize
data class CasinoProvidersPayload(
    val casinoType: String,
    val selectedCategory: CasinoCategoriesDomainData? = null,
    val selectedProviderId: Int = 0,
    val searchQueryToFilterGamesWithinProvider: String = "",
    val searchQueryToFilterProviders: String = ""
) : Parcelable
