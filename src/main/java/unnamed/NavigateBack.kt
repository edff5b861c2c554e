/*
 * A navigation command, rather than a destination, for going back.
 */
package unnamed

data object NavigateBack : NavigationCommand
