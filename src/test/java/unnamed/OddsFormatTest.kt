/*
 * Checks four decimal odds in each OddsFormat: 2.5 reads 2.50, 3/2 and +150, while the ones below
 * 2, 1.5 and 1.25, give negative American odds.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class OddsFormatTest {
    @Test
    fun decimalOddsShowInEachFormat() {
        val odds = listOf(2.5, 1.5, 2.0, 1.25)
        assertEquals(listOf("2.50", "1.50", "2.00", "1.25"), odds.map(OddsFormat.DECIMAL::format))
        assertEquals(listOf("3/2", "1/2", "1/1", "1/4"), odds.map(OddsFormat.FRACTIONAL::format))
        assertEquals(listOf("+150", "-200", "+100", "-400"), odds.map(OddsFormat.AMERICAN::format))
    }
}
