package Le

import com.fenlabex.prematch.data.models.filters.PreMatchMode
import unnamed.SportApi
import unnamed.SportEvent
import unnamed.toSportEvents
import java.util.Calendar
import java.util.Date

/**
 * What an events list shows: live events (stream mode 1) or the others, of the sport and the leagues
 * when given (0 and null or empty for all), starting on the date's day when given, and only top
 * events when asked.
 */
class EventsArgs(
    val streamMode: Int,
    val sportFilterId: Long,
    val leaguesFilter: LongArray?,
    val date: Date?,
    val preMatchMode: PreMatchMode?,
    val isTop: Boolean = false,
) {
    /** The server's events that these arguments ask for. */
    internal suspend fun load(api: SportApi): List<SportEvent> =
        api.getEvents(sportFilterId.takeIf { it != 0L }, live = streamMode == 1).toSportEvents().filter(::matches)

    fun matches(event: SportEvent): Boolean =
        event.isLive == (streamMode == 1) &&
            (sportFilterId == 0L || event.sportId == sportFilterId) &&
            (leaguesFilter == null || leaguesFilter.isEmpty() || event.leagueId in leaguesFilter) &&
            (date == null || event.start?.let { sameDay(it, date) } == true) &&
            (!isTop || event.isTop)

    private fun sameDay(a: Date, b: Date): Boolean {
        val (x, y) = listOf(a, b).map { Calendar.getInstance().apply { time = it } }
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)
    }
}
