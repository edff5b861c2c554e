package com.fenlabex.app.architecture.features.language.presentation

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ui.SettingsPage
import ui.SettingsRow
import unnamed.LocaleProvider
import unnamed.LocaleProviderImpl

/** The app's language: a choice goes to AppCompat's app locales and to the locale provider, whose change recreates the screens. */
class LanguageViewModel : ViewModel(), KoinComponent {
    private val localeProvider = get<LocaleProvider>() as LocaleProviderImpl
    val current: Locale get() = localeProvider.currentLocale

    fun select(tag: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
        localeProvider.setLocale(Locale.forLanguageTag(tag))
    }
}

/** The app's languages, each in its own language; the current one is marked. */
@Composable
fun LanguageScreen(paddingTop: Dp, viewModel: LanguageViewModel) {
    SettingsPage(stringResource(R.string.language_title), paddingTop) {
        stringArrayResource(R.array.languages).forEach { tag ->
            val locale = Locale.forLanguageTag(tag)
            SettingsRow(locale.getDisplayLanguage(locale), locale.language == viewModel.current.language) { viewModel.select(tag) }
        }
    }
}
