package Gc

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.start.splash.presentation.SplashFragment
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingConfigDomain
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import unnamed.collectIn

sealed interface StartDestination {
    data object Login : StartDestination
    data class PasswordEdit(val token: String) : StartDestination
    data object Main : StartDestination
    data object Back : StartDestination
    data class Pin(val mode: PinScreenMode?, val fromResume: Boolean = false, val updateFailed: Boolean = false, val tokenValid: Int = 0, val emailSnack: Boolean = false, val afterRegistration: Boolean = false) : StartDestination
    data class Verification(val authType: Int, val password: String, val beforeInputPin: Boolean = true) : StartDestination
    data class Onboarding(val config: OnboardingConfigDomain?) : StartDestination
    data class CountryBlocked(val fromRegistration: Boolean = false) : StartDestination
    data object AccountBlocked : StartDestination
    data class UpdateApp(val url: String) : StartDestination
    data class DeprecatedApp(val updateAppPackage: UpdateAppPackage?) : StartDestination
    data object TermsAndPrivacy : StartDestination
}

/**
 * Shows the start flow's screens in StartActivity: the splash first, then the screen each
 * destination names; going to main opens Home with the pending deep link.
 */
class StartNavigator {
    private val commands = Channel<StartDestination>(Channel.BUFFERED)

    /** The destination the start flow last went to. */
    val current = MutableStateFlow<StartDestination?>(null)

    /** The fragments of the start destinations in the build. */
    private val screens: Map<Class<out StartDestination>, (StartDestination) -> Fragment> = mapOf(
        StartDestination.Pin::class.java to ::pinScreen,
        StartDestination.Verification::class.java to ::verificationScreen,
        StartDestination.Onboarding::class.java to ::onboardingScreen,
        StartDestination.CountryBlocked::class.java to ::countryBlockedScreen,
        StartDestination.AccountBlocked::class.java to ::accountBlockedScreen,
        StartDestination.UpdateApp::class.java to ::updateAppScreen,
        StartDestination.DeprecatedApp::class.java to ::deprecatedAppScreen,
        StartDestination.TermsAndPrivacy::class.java to ::termsAndPrivacyScreen,
    )

    fun navigate(destination: StartDestination) {
        commands.trySend(destination)
    }

    fun bind(activity: FragmentActivity, containerId: Int, firstStart: Boolean, deepLink: () -> String?) {
        val fragments = activity.supportFragmentManager
        if (firstStart) fragments.beginTransaction().replace(containerId, SplashFragment()).commit()
        commands.receiveAsFlow().onEach { destination ->
            current.value = destination
            when (destination) {
                StartDestination.Main -> {
                    activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("deeplink", deepLink()))
                    activity.finish()
                }
                StartDestination.Back -> if (fragments.backStackEntryCount > 0) fragments.popBackStack() else activity.finish()
                else -> screens[destination.javaClass]?.let {
                    fragments.beginTransaction().replace(containerId, it(destination)).addToBackStack(null).commit()
                } ?: Timber.w("No screen for %s", destination)
            }
        }.collectIn(activity)
    }
}
