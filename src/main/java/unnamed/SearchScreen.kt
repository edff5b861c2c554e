package unnamed

data object SearchScreen : HomeDestination
