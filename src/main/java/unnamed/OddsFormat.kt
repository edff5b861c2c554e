/*
 * Formats decimal odds in three display formats.
 */
package unnamed

import java.util.Locale
import kotlin.math.roundToInt

enum class OddsFormat {
    DECIMAL, FRACTIONAL, AMERICAN;

    /** Decimal odds as this format shows them: 2.50, 3/2 or +150. */
    fun format(odds: Double): String = when (this) {
        DECIMAL -> String.format(Locale.US, "%.2f", odds)
        FRACTIONAL -> {
            // The profit per unit in hundredths, reduced by the gcd: 2.5 gives 150/100, then 3/2.
            val numerator = ((odds - 1) * 100).roundToInt()
            val divisor = gcd(numerator, 100)
            "${numerator / divisor}/${100 / divisor}"
        }
        // From 2.0 upward the profit on 100 shows with a plus sign; below 2.0 it shows the stake
        // needed to win 100, so 1.5 gives -200.
        AMERICAN -> if (odds >= 2) "+${((odds - 1) * 100).roundToInt()}" else "${(-100 / (odds - 1)).roundToInt()}"
    }

    private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) maxOf(a, 1) else gcd(b, a % b)
}
