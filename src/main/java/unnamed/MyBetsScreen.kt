/*
 * The My bets destination, opened by the "mybets" or "my_bets" link.
 */
package unnamed

data object MyBetsScreen : HomeDestination
