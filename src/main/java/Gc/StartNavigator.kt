/*
 * Defines the start flow's destinations and routes them. navigate queues a destination on a
 * buffered channel, starting a StartActivity first when none is bound. bind, called from that
 * activity, collects the channel through collectIn. It turns each destination into a fragment
 * swap, a back step or the jump to HomeActivity, and records it in current. signIn runs an auth
 * request and routes to Main or Login, depending on whether saving its tokens succeeded. A
 * destination takes effect only once some activity has called bind.
 */
package Gc

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.app.architecture.features.migration.presentation.MigrationFragment
import com.fenlabex.app.architecture.features.start.login.presentation.LoginFragment
import com.fenlabex.app.architecture.features.start.passwordRecovery.presentation.PasswordRecoveryFragment
import com.fenlabex.app.architecture.features.start.registration.presentation.RegistrationComposeFragment
import com.fenlabex.app.architecture.features.start.registration.presentation.registrationComplete.RegistrationCompleteFragment
import com.fenlabex.app.architecture.features.start.registration.presentation.selectDetails.SelectDetailsFragment
import com.fenlabex.app.architecture.features.start.splash.presentation.SplashFragment
import com.fenlabex.app.architecture.features.start.splash.presentation.StartActivity
import com.fenlabex.app.architecture.features.start.onboarding.domain.model.OnboardingConfigDomain
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import com.fenlabex.network.model.response.auth.AuthResponse
import timber.log.Timber
import token.UserTokenManager
import unnamed.collectIn

/**
 * Each destination carries what its screen reads. Main and Back have no entry in the screens
 * table; bind handles them itself.
 */
sealed interface StartDestination {
    data object Login : StartDestination
    data class PasswordEdit(val token: String) : StartDestination
    data object Main : StartDestination
    data object Back : StartDestination
    data object PasswordRecovery : StartDestination
    data object Registration : StartDestination
    data class SelectDetails(val field: String) : StartDestination
    data class RegistrationComplete(val ontarioVerify: Boolean, val migrationSource: String?) : StartDestination
    /**
     * Every field except mode has a default, so Pin(mode) gives a plain PIN screen with tokenValid
     * 0.
     */
    data class Pin(val mode: PinScreenMode?, val fromResume: Boolean = false, val updateFailed: Boolean = false, val tokenValid: Int = 0, val emailSnack: Boolean = false, val afterRegistration: Boolean = false) : StartDestination
    data class Verification(val authType: Int, val password: String, val beforeInputPin: Boolean = true) : StartDestination
    data class Onboarding(val config: OnboardingConfigDomain?) : StartDestination
    data class CountryBlocked(val fromRegistration: Boolean = false) : StartDestination
    data object AccountBlocked : StartDestination
    data class UpdateApp(val url: String) : StartDestination
    data class DeprecatedApp(val updateAppPackage: UpdateAppPackage?) : StartDestination
    data object TermsAndPrivacy : StartDestination
    data class Migration(val migrationSource: String) : StartDestination
}

/**
 * Shows the start flow's screens in StartActivity: the splash first, then the screen each
 * destination names; going to main opens Home with the pending deep link. A destination sent
 * while no StartActivity shows (e.g. from Home) opens one, which shows it instead of the splash.
 */
class StartNavigator(private val context: Context) {
    /**
     * Buffered, so destinations sent before bind starts collecting wait in order. This covers, for
     * example, the time while a new StartActivity is starting.
     */
    private val commands = Channel<StartDestination>(Channel.BUFFERED)
    /**
     * The collecting job of the bound activity; it is null before the first bind.
     */
    private var bound: Job? = null

    /** The destination the start flow last went to. */
    val current = MutableStateFlow<StartDestination?>(null)

    /** The fragments of the start destinations in the build. */
    private val screens: Map<Class<out StartDestination>, (StartDestination) -> Fragment> = mapOf(
        StartDestination.Login::class.java to { _ -> LoginFragment() },
        StartDestination.PasswordEdit::class.java to { d -> PasswordRecoveryFragment().apply { arguments = bundleOf(PasswordRecoveryFragment.ARG_RECOVERY_TOKEN to (d as StartDestination.PasswordEdit).token) } },
        StartDestination.PasswordRecovery::class.java to { _ -> PasswordRecoveryFragment() },
        StartDestination.Registration::class.java to { _ -> RegistrationComposeFragment() },
        StartDestination.SelectDetails::class.java to { d -> SelectDetailsFragment().apply { arguments = bundleOf("field" to (d as StartDestination.SelectDetails).field) } },
        StartDestination.RegistrationComplete::class.java to { d -> RegistrationCompleteFragment().apply { arguments = (d as StartDestination.RegistrationComplete).let { bundleOf("ontarioVerify" to it.ontarioVerify, "migrationSource" to it.migrationSource, "arg_show_success_snack" to true) } } },
        StartDestination.Pin::class.java to ::pinScreen,
        StartDestination.Verification::class.java to ::verificationScreen,
        StartDestination.Onboarding::class.java to ::onboardingScreen,
        StartDestination.CountryBlocked::class.java to ::countryBlockedScreen,
        StartDestination.AccountBlocked::class.java to ::accountBlockedScreen,
        StartDestination.UpdateApp::class.java to ::updateAppScreen,
        StartDestination.DeprecatedApp::class.java to ::deprecatedAppScreen,
        StartDestination.TermsAndPrivacy::class.java to ::termsAndPrivacyScreen,
        StartDestination.Migration::class.java to { d -> MigrationFragment().apply { arguments = bundleOf("migrationSource" to (d as StartDestination.Migration).migrationSource) } },
    )

    /** Whether a StartActivity shows the start flow now. */
    val isShowing: Boolean get() = bound?.isActive == true

    fun navigate(destination: StartDestination) {
        // With no active binding, a new StartActivity is started in a fresh task, and CLEAR_TASK
        // removes the old one. Its bind then receives the destination queued on the next line.
        if (bound?.isActive != true) context.startActivity(Intent(context, StartActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // Only queued here; the bound activity's collector is what applies it.
        commands.trySend(destination)
    }

    /** Signs in with the server's answer and goes to main; a refused or failed call goes to Login. */
    suspend fun signIn(tokens: UserTokenManager, request: suspend () -> AuthResponse) {
        // Any exception, whether from the request or from saving the tokens, counts as not signed
        // in and is logged at debug level.
        val signedIn = runCatching { tokens.save(request()) }.onFailure { Timber.d(it) }.isSuccess
        navigate(if (signedIn) StartDestination.Main else StartDestination.Login)
    }

    fun bind(activity: FragmentActivity, containerId: Int, firstStart: Boolean, deepLink: () -> String?) {
        val fragments = activity.supportFragmentManager
        // The splash is set only on a first start with nothing queued. When navigate started this
        // activity, the queued destination takes the container instead.
        if (firstStart && commands.isEmpty) fragments.beginTransaction().replace(containerId, SplashFragment()).commit()
        // Each destination on the channel is received once, by whichever collector takes it.
        bound = commands.receiveAsFlow().onEach { destination ->
            current.value = destination
            when (destination) {
                StartDestination.Main -> {
                    // The deep link is read only at the moment Home opens and goes in the
                    // "deeplink" extra, which is null when there is none.
                    activity.startActivity(Intent(activity, HomeActivity::class.java).putExtra("deeplink", deepLink()))
                    activity.finish()
                }
                // Pops the start flow's back stack, or closes StartActivity when nothing is on it.
                StartDestination.Back -> if (fragments.backStackEntryCount > 0) fragments.popBackStack() else activity.finish()
                else -> screens[destination.javaClass]?.let {
                    // A screen gets a back-stack entry only when the container already holds a
                    // fragment. So on an activity that navigate opened, the first screen has no
                    // entry, and Back from it finishes the activity.
                    fragments.beginTransaction().replace(containerId, it(destination)).apply { if (fragments.findFragmentById(containerId) != null) addToBackStack(null) }.commit()
                } ?: Timber.w("No screen for %s", destination)
            }
            // After Main, or a Back that finished the activity, the collector stops, so no later
            // destination reaches a finishing activity. navigate then sees no active binding and
            // opens a new StartActivity.
            if (activity.isFinishing) currentCoroutineContext().cancel()
        }.collectIn(activity)
    }
}
