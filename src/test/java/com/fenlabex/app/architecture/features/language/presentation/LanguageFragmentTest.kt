/*
 * Picks français in Settings and checks that the locale change reaches three places:
 * LocaleProvider, AppCompat's application locales and the configuration of the activity the runner
 * controls.
 */
package com.fenlabex.app.architecture.features.language.presentation

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.fenlabex.app.architecture.features.settings.presentation.openSettings
import com.fenlabex.app.architecture.features.settings.presentation.tap
import com.fenlabex.stubs.AppRunner
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import unnamed.LocaleProvider

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest {
    private val runner = AppRunner(File("stubs/server/data/signed-in.json"))

    @After
    fun stop() {
        runner.stop()
        // The application locales and the JVM default locale are process-wide. They are reset to
        // empty and to US after each test so French does not carry into later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        Locale.setDefault(Locale.US)
    }

    @Test
    fun choosingALanguageSwitchesTheAppsLocale() {
        val home = openSettings(runner)
        runner.tap(home, "Language: English")
        runner.tap(home, "français")
        assertEquals("fr", get<LocaleProvider>(LocaleProvider::class.java).currentLocale().language)
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The controlled activity's own resources must carry the French configuration, not only
        // the app-wide setting.
        assertEquals("fr", runner.controller.get().resources.configuration.locales[0].language)
    }
}
