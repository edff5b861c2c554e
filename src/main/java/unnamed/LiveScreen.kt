/*
 * The destination of the live tab, opened by the "live" deep link.
 */
package unnamed

data object LiveScreen : HomeDestination
