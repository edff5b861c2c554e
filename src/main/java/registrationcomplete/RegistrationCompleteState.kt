package registrationcomplete

import Gc.ScreenState
import Gc.StartDestination

/** The registration completion screen's ways on: into the app, or through bringing the account over from its old site. */
class RegistrationCompleteState(val viewModel: ScreenState) {
    fun start() = viewModel.navigateToMain()

    fun migrate(source: String) = viewModel.navigate(StartDestination.Migration(source))
}
