package unnamed

/** All categories of a casino type. */
data class CasinoCategoriesScreen(val type: CasinoType, val openedFromMore: Boolean) : HomeDestination
