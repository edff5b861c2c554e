/*
 * Gathers as one sealed set every control event the casino screens send, and
 * CasinoViewModel.handleAction turns each one into a state change, a posted screen message, a game
 * start or a bottom sheet. Cases that carry a category also keep the casino type, so the next
 * screen loads the right kind of games.
 */
package com.fenlabex.app.architecture.features.casino.presentation

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import com.fenlabex.network.model.response.casino.CasinoGame
import com.fenlabex.network.model.response.casino.CasinoProvider
import unnamed.CasinoType

/** What the casino screens' controls tell their view model. */
sealed interface CasinoAction {
    data class SelectType(val type: CasinoType) : CasinoAction
    data class OpenCategory(val type: CasinoType, val category: CasinoCategoriesDomainData) : CasinoAction
    /**
     * providerId is the provider to mark as chosen. The lobby sends 0 here together with a null
     * category.
     */
    data class OpenProviders(val type: CasinoType, val category: CasinoCategoriesDomainData?, val providerId: Int) : CasinoAction
    /**
     * A null category is replaced by an empty CasinoCategoriesDomainData when handleAction builds
     * the grid screen.
     */
    data class OpenProvider(val type: CasinoType, val category: CasinoCategoriesDomainData?, val provider: CasinoProvider) : CasinoAction

    /** A game's start, through the activity showing it. */
    data class StartGame(val activity: HomeActivity, val game: CasinoGame, val category: String) : CasinoAction
    data class ShowSimilar(val activity: HomeActivity, val game: CasinoGame) : CasinoAction
    data class ToggleFavourite(val game: CasinoGame) : CasinoAction
    data object OpenSearch : CasinoAction
    data object OpenFavourites : CasinoAction
    data object Back : CasinoAction
}
