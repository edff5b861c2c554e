package Sg

import Gc.ScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.network.model.response.userinfo.User
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.AuthState
import unnamed.AuthStateImpl
import unnamed.CashierScreen
import unnamed.HomeApi
import unnamed.HomeDestination
import unnamed.LogoutScreen
import unnamed.MessageBus
import unnamed.UserDetailsScreen

/** The profile tab's state: the signed-in user's details from the server, or a guest's way to sign in. */
class UserProfileHolder(private val viewModel: ScreenState) : KoinComponent {
    private val api: HomeApi by inject()
    private val messageBus: MessageBus by inject()
    private val auth = get<AuthState>() as AuthStateImpl

    val isGuest = !auth.isAuthorized()
    val user = mutableStateOf<User?>(null)

    init {
        if (!isGuest) viewModel.viewModelScope.launch {
            runCatching { api.getUserInfo().user }.onSuccess { user.value = it }.onFailure { Timber.w(it) }
        }
    }

    fun signIn() = viewModel.navigateToLogin()

    /** Opens an account screen on top of the profile. */
    fun open(screen: HomeDestination) = messageBus.post(screen)

    /** Asks through the log-out dialog, which ends the session on confirm. */
    fun logOut() = messageBus.post(LogoutScreen)

    fun withdraw() = messageBus.post(CashierScreen(CashType.WITHDRAWAL))

    fun openDetails() = messageBus.post(UserDetailsScreen())
}
