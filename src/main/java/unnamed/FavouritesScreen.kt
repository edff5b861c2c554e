package unnamed

/** Home's favourites: the starred events and leagues, or, from the casino, the favourite games. */
data class FavouritesScreen(val fromCasino: Boolean = false, val casinoBlockedByIp: Boolean = false) : HomeDestination
