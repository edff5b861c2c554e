/*
 * Home destination for a league's outright, with its sport and display name.
 */
package unnamed

data class FullLeagueScreen(val outrightId: Long, val sportId: Long, val leagueName: String) : HomeDestination
