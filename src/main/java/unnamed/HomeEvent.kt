package unnamed

/** What Home's activity tells its view model. */
sealed interface HomeEvent
