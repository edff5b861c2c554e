/*
 * The destination of the More tab, opened by the "more" deep link.
 */
package unnamed

data object MoreScreen : HomeDestination
