/*
 * Home destination listing a sport's events, filtered by leagues, optional date and mode.
 */
package unnamed

import com.fenlabex.prematch.data.models.filters.PreMatchMode
import java.util.Date

data class EventsScreen(
    val sportId: Long,
    val leagueIds: List<Long>,
    val title: String,
    val date: Date? = null,
    val mode: Int = 0,
    val preMatchMode: PreMatchMode? = null
) : HomeDestination
