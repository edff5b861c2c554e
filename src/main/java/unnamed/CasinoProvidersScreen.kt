package unnamed

import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData

/** The game providers of a casino type (within a category when one is given), the chosen one marked. */
data class CasinoProvidersScreen(val casinoType: CasinoType, val category: CasinoCategoriesDomainData?, val providerId: Int) : HomeDestination
