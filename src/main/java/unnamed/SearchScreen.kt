package unnamed

import com.fenlabex.app.architecture.features.mixSearch.presentation.model.DefaultSearchResultTab

/** The search, opening on [defaultTab]'s results. */
data class SearchScreen(val defaultTab: DefaultSearchResultTab) : HomeDestination
