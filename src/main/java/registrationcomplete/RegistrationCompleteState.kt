package registrationcomplete

import Gc.ScreenState

/** The registration completion screen's way on: into the app. */
class RegistrationCompleteState(val viewModel: ScreenState) {
    fun start() = viewModel.navigateToMain()
}
