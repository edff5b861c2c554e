/*
 * Checks which sport events EventsArgs.matches keeps, using five events that differ in league,
 * start day, hour, and live or top flag.
 */
package Le

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SportEvent

class EventsArgsTest {
    /**
     * Gives a time offset days from now at the given hour; minutes and seconds keep the current
     * clock's values.
     */
    private fun day(offset: Int, hour: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, offset)
        set(Calendar.HOUR_OF_DAY, hour)
    }.time

    private fun event(id: Long, league: Long, start: Date, live: Boolean = false, top: Boolean = false) =
        SportEvent(id, 0, 1, league, "", "", "", start, live, top, null, null, null)

    @Test
    fun eventsAreKeptByTheirSportLeaguesDayAndLiveOrTopState() {
        val events = listOf(
            event(1, 101, day(0, 10)), event(2, 102, day(1, 10)), event(3, 103, day(0, 23)),
            event(4, 101, day(0, 11), live = true), event(5, 101, day(1, 0), top = true)
        )
        fun kept(args: EventsArgs) = events.filter(args::matches).map { it.id }
        // With no league or day filter, every event except the live event 4 is kept.
        assertEquals(listOf(1L, 2L, 3L, 5L), kept(EventsArgs(0, 1, null, null, null)))
        assertEquals(listOf(1L, 2L, 5L), kept(EventsArgs(0, 1, longArrayOf(101, 102), null, null)))
        // A league list plus a day filter for today keeps only event 1. Event 3 has league 103,
        // which is outside the list, event 4 is live, and events 2 and 5 start tomorrow.
        assertEquals(listOf(1L), kept(EventsArgs(0, 1, longArrayOf(101, 102), day(0, 20), null)))
        assertEquals(listOf(2L, 5L), kept(EventsArgs(0, 1, longArrayOf(101, 102), day(1, 20), null)))
        assertEquals(listOf(4L), kept(EventsArgs(1, 0, null, null, null)))
        assertEquals(listOf(5L), kept(EventsArgs(0, 0, null, null, null, true)))
        assertEquals(emptyList<Long>(), kept(EventsArgs(0, 2, null, null, null)))
    }
}
