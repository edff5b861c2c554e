package zh

import Gc.ScreenState

/** The country-blocked screen's state: the message and support link it gets from the config, and back. */
class CountryBlockedState(private val viewModel: ScreenState) {
    fun back() = viewModel.back()
}
