/*
 * A destination listing leagues under a title, with an optional date, a mode number and a
 * pre-match mode.
 */
package unnamed

import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.PLeagueUI
import com.fenlabex.prematch.data.models.filters.PreMatchMode
import java.util.Date

data class LeaguesScreen(val title: String, val leagues: List<PLeagueUI>, val date: Date?, val mode: Int, val preMatchMode: PreMatchMode?) : HomeDestination
