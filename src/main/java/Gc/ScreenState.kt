package Gc

import androidx.lifecycle.ViewModel
import unnamed.MessageBus
import unnamed.NavigateBack
import com.fenlabex.app.architecture.features.web.presentation.WebConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import token.UserTokenManager
import unnamed.LocaleProvider

/** The start flow's router, shared by the start screens of one activity. */
open class ScreenState : ViewModel(), KoinComponent {
    private val navigator: StartNavigator by inject()

    fun navigateToLogin() = navigator.navigate(StartDestination.Login)

    fun navigateToMain() = navigator.navigate(StartDestination.Main)

    fun navigateToPasswordEdit(token: String) = navigator.navigate(StartDestination.PasswordEdit(token))

    fun navigate(destination: StartDestination) = navigator.navigate(destination)

    /** Back in the start flow; in Home, where no start screen shows, back to Home's screen below. */
    fun back() = if (navigator.isShowing) navigator.navigate(StartDestination.Back) else get<MessageBus>().post(NavigateBack)

    /** A screen's user event; the screen's own state holder handles it. */
    open fun onEvent(event: Any) = Unit

    private var actionHandler: (Any) -> Unit = {}

    /** Sets who takes this screen's actions: the state holder that the screen's content builds. */
    fun handleActionsWith(handler: (Any) -> Unit) {
        actionHandler = handler
    }

    /** A control's action, handed to the screen's state holder. */
    fun onAction(action: Any) = actionHandler(action)

    fun handleAction(action: Any) = actionHandler(action)

    /** What the screen's web pages read of the app, as it is now: its language and the session token. */
    val state: WebConfig get() = WebConfig(get<LocaleProvider>().currentLocale().language, get<UserTokenManager>().accessToken)
}
