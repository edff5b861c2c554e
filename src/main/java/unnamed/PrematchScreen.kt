/*
 * The pre-match destination, opened by the "sport" or "prematch" deep link.
 */
package unnamed

data object PrematchScreen : HomeDestination
