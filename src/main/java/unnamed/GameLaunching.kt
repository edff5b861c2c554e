/*
 * Home event marking that a casino game launch is under way.
 */
package unnamed

data object GameLaunching : HomeEvent
