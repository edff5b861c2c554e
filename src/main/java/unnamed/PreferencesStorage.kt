/*
 * Gives typed access to the app_preferences file: PreferenceStore hands out one BooleanPreference
 * per key, which reads with its default and writes with apply.
 */
package unnamed

import android.content.Context

/** The app's local settings, kept in one SharedPreferences file. */
class PreferencesStorage(context: Context) {
    val store = PreferenceStore(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
}

class PreferenceStore(val preferences: android.content.SharedPreferences) {
    fun booleanPreference(key: String, default: Boolean) = BooleanPreference(preferences, key, default)
}

class BooleanPreference(
    private val preferences: android.content.SharedPreferences,
    private val key: String,
    private val default: Boolean
) {
    fun get(): Boolean = preferences.getBoolean(key, default)

    /**
     * apply changes memory at once and writes to disk in the background, so a later get already
     * sees the value.
     */
    fun set(value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

class PreferencesSource(val storage: PreferencesStorage)
