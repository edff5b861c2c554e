package zh

import Gc.ScreenState
import appconfig.AppConfigProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The country-blocked screen's state: the backend's message, the support link, and back. */
class CountryBlockedState(private val viewModel: ScreenState) : KoinComponent {
    private val config: AppConfigProvider by inject()

    /** The message the backend gave with the country check, if any. */
    val message: String? get() = config.getConfig().value?.availability?.message

    val supportUrl: String? get() = config.getConfig().value?.supportUrl

    fun back() = viewModel.back()
}
