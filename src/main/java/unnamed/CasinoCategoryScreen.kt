package unnamed

import com.fenlabex.feature.casino.presentation.category.GridGamesData

/** A category's games (or a provider's) in a grid. */
data class CasinoCategoryScreen(val gridGamesData: GridGamesData) : HomeDestination
