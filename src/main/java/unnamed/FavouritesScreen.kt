package unnamed

data object FavouritesScreen : HomeDestination
