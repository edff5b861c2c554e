package com.fenlabex.app.architecture.features.home.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlabex.app.architecture.features.cashier.presentation.CashierFragment
import com.fenlabex.app.architecture.features.userInfo.presentation.UserInfoFragment
import com.fenlabex.app.architecture.features.userInfo.presentation.view.dialog.PaymentPermissionFragment
import com.fenlabex.app.architecture.features.web.presentation.WebContentFragment
import com.fenlabex.app.architecture.features.web.presentation.cashier_webview.CashierWebViewFragment
import com.fenlabex.app.architecture.features.more.morePresentation.MoreFragment
import com.fenlabex.app.architecture.features.lobby.compose.LobbyFragment
import com.fenlabex.app.architecture.features.profile.presentation.UserProfileFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CashierPageScreen
import unnamed.CashierScreen
import unnamed.CasinoScreen
import unnamed.HomeDestination
import unnamed.LiveScreen
import unnamed.MoreScreen
import unnamed.LobbyScreen
import unnamed.MyBetsScreen
import unnamed.NavigateBack
import unnamed.NavigationCommand
import unnamed.PaymentRefusedScreen
import unnamed.PrematchScreen
import unnamed.ProfileScreen
import unnamed.UserDetailsScreen
import unnamed.WebPageScreen
import util.toB64
import kotlin.reflect.KClass

/**
 * Holds Home's current destination and shows its fragment in the container. A bottom-bar tab
 * replaces the stack; any other destination goes on top of it (or returns to it when it is in the
 * stack already), and back returns to the one below.
 * A destination with no fragment yet leaves the screen as it is.
 */
class HomeNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val backStack: MutableStateFlow<List<HomeDestination>>
) {
    /** A destination's fragment; a destination joins here when its fragment is in the build. */
    private val fragments: Map<KClass<out HomeDestination>, (HomeDestination) -> Fragment> = mapOf(
        MoreScreen::class to { _ -> MoreFragment() },
        LobbyScreen::class to { _ -> LobbyFragment() },
        ProfileScreen::class to { _ -> UserProfileFragment() },
        CashierScreen::class to { s -> CashierFragment().withArgs("cashType" to (s as CashierScreen).cashType, "bonusCode" to s.bonusCode) },
        CashierPageScreen::class to { s -> CashierWebViewFragment().withArgs("title" to (s as CashierPageScreen).title, "url" to s.url) },
        PaymentRefusedScreen::class to { s ->
            s as PaymentRefusedScreen
            PaymentPermissionFragment().withArgs("paymentTitle" to s.titleRes, "paymentErrorMessage" to s.message.toB64(),
                "requiredFields" to ArrayList(s.requiredFields), "cashType" to s.cashType)
        },
        UserDetailsScreen::class to { s ->
            s as UserDetailsScreen
            UserInfoFragment().withArgs("cashType" to s.cashType, "requiredFields" to ArrayList(s.requiredFields))
        },
        WebPageScreen::class to { s ->
            s as WebPageScreen
            WebContentFragment().withArgs("title" to s.title, "url" to s.url, "type" to s.type, "lang at end" to s.appendLangToUrlPath,
                "useToken" to s.useToken, "enableWebPostMessages" to s.enableWebPostMessages, "webContentType" to s.contentType)
        },
    )

    private fun Fragment.withArgs(vararg args: Pair<String, Any?>) = apply { arguments = bundleOf(*args) }

    /** The bottom bar's destinations. */
    private val tabs = setOf(LobbyScreen::class, CasinoScreen::class, MoreScreen::class, PrematchScreen::class, LiveScreen::class,
        MyBetsScreen::class, ProfileScreen::class)

    val quickBetVisibility = QuickBetVisibility()
    val commands = Commands()
    val screens: Flow<HomeDestination> = backStack.map { it.last() }.distinctUntilChanged()

    init {
        if (fragmentManager.findFragmentById(containerId) == null) {
            show(backStack.value.last())
        }
    }

    fun currentScreen(): HomeDestination? = backStack.value.lastOrNull()

    fun navigateTo(screen: HomeDestination) {
        if (screen == currentScreen()) return
        val stack = backStack.value
        // A destination already in the stack is returned to, dropping the screens above it.
        val below = stack.indexOf(screen)
        backStack.value = if (screen::class in tabs) listOf(screen) else if (below >= 0) stack.take(below + 1) else stack + screen
        show(screen)
    }

    /** Returns to the screen below; false when there is none. */
    fun back(): Boolean {
        val stack = backStack.value
        if (stack.size < 2) return false
        backStack.value = stack.dropLast(1)
        show(backStack.value.last())
        return true
    }

    private fun show(screen: HomeDestination) {
        val factory = fragments[screen::class] ?: return
        fragmentManager.beginTransaction().replace(containerId, factory(screen)).commitAllowingStateLoss()
    }

    inner class Commands {
        fun post(command: NavigationCommand) {
            when (command) {
                NavigateBack -> { back() }
            }
        }
    }

    class QuickBetVisibility {
        val isVisible = MutableStateFlow(false)

        fun update(visible: Boolean) {
            isVisible.value = visible
        }
    }
}
