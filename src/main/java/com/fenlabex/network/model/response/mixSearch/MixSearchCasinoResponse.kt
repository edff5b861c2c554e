/*
 * Groups the casino part of a mixed search: paged games, categories and providers.
 */
package com.fenlabex.network.model.response.mixSearch

import com.fenlabex.network.model.response.casino.CasinoProvider

/**
 * Both lists default to empty rather than null.
 */
data class MixSearchCasinoResponse(
    val paginationGames: CasinoGamesPaginationResponse? = null,
    val casinoCategories: List<CasinoCategoryResponse> = emptyList(),
    val providers: List<CasinoProvider> = emptyList(),
)
