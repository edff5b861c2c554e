/*
 * The profile destination; the "profile" deep link opens it with fromDeeplink set to true.
 */
package unnamed

data class ProfileScreen(val fromDeeplink: Boolean) : HomeDestination
