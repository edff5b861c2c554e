/*
 * Home's root destination: the back stack's first entry and the state's default screen.
 */
package unnamed

data object LobbyScreen : HomeDestination
