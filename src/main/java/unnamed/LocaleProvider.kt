/*
 * Gives the app's locale. LocaleProviderImpl starts from the device default at creation, and
 * setLocale replaces it and emits the new locale to localeChanges. The one extra buffer slot lets
 * tryEmit pass a change to a busy collector; with no collectors the emission is simply dropped.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface LocaleProvider {
    fun currentLocale(): Locale
}

/** The app's language: the device's until the user picks another. */
class LocaleProviderImpl : LocaleProvider {
    var currentLocale: Locale = Locale.getDefault()
        private set
    private val changes = MutableSharedFlow<Locale>(extraBufferCapacity = 1)
    val localeChanges: SharedFlow<Locale> = changes

    override fun currentLocale(): Locale = currentLocale

    fun setLocale(locale: Locale) {
        currentLocale = locale
        changes.tryEmit(locale)
    }
}
