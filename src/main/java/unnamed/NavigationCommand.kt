package unnamed

/** A command for Home's navigator that is not a destination. */
sealed interface NavigationCommand
