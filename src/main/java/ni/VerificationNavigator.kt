package ni

import Gc.ScreenState
import Gc.StartDestination
import com.fenlabex.feature.auth.api.pin.PinScreenMode

/** Where the verification screen goes once the code is accepted: on to create the PIN, or to main. */
class VerificationNavigator(private val viewModel: ScreenState) {
    fun toPin() = viewModel.navigate(StartDestination.Pin(PinScreenMode.CreatePin))

    fun toMain() = viewModel.navigateToMain()
}
