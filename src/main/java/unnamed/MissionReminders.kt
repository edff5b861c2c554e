package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.TimeZone

/** What the app gives the gamification (Smartico) SDK: the reminder's icon and texts. */
class SdkConfig(@DrawableRes val smallIcon: Int, @StringRes val reminderTitle: Int, @StringRes val reminderBody: Int)

class SdkConfigHolder(val config: SdkConfig)

/** The mission reminder's log settings (the worker takes them; none is read yet). */
class LogConfig

open class WallClockProvider {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}

/** The local day on which the last mission reminder was shown. */
class MissionReminderStorage(context: Context) {
    private val preferences = context.getSharedPreferences("mission_reminder", Context.MODE_PRIVATE)

    fun recordShown(localEpochDay: Long) = preferences.edit().putLong(SHOWN_DAY, localEpochDay).apply()

    fun lastShownDay(): Long? = preferences.getLong(SHOWN_DAY, -1).takeIf { it >= 0 }

    private companion object {
        const val SHOWN_DAY = "shown_day"
    }
}

/** A reminder shows while the app is away, with notifications on, once in a local day. */
class MissionReminderDecider(private val storage: MissionReminderStorage, private val clock: WallClockProvider) {
    fun shouldShow(notificationsEnabled: Boolean, appInForeground: Boolean): Boolean {
        val now = clock.currentTimeMillis()
        val today = (now + TimeZone.getDefault().getOffset(now)) / (24L * 60L * 60L * 1_000L)
        return notificationsEnabled && !appInForeground && storage.lastShownDay() != today
    }
}

class MissionReminderTexts(private val context: Context) {
    fun title(config: SdkConfig): String = context.getString(config.reminderTitle)

    fun body(config: SdkConfig): String = context.getString(config.reminderBody)
}
