package unnamed

import java.util.Locale

/** A duration as hours, minutes and seconds, shown as HH:MM:SS. */
data class FormattedTime(val hours: Long, val minutes: Long, val seconds: Long) {
    val text: String
        get() = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)

    companion object {
        fun of(millis: Long): FormattedTime {
            val total = (millis / 1000).coerceAtLeast(0)
            return FormattedTime(total / 3600, total / 60 % 60, total % 60)
        }
    }
}
