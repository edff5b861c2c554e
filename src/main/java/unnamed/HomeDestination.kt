package unnamed

/** A screen that Home's navigator can show in its container. */
sealed interface HomeDestination
