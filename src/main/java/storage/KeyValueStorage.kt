package storage

import android.content.SharedPreferences

/** Values the app keeps across starts, such as the secret used to sign in again. */
object KeyValueStorage {
    lateinit var preferences: SharedPreferences

    val values: Map<String, *> get() = preferences.all

    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
