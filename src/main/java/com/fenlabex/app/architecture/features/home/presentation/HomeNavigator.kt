package com.fenlabex.app.architecture.features.home.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlabex.app.architecture.features.more.morePresentation.MoreFragment
import com.fenlabex.app.architecture.features.lobby.compose.LobbyFragment
import com.fenlabex.app.architecture.features.profile.presentation.UserProfileFragment
import com.fenlabex.app.architecture.features.accountVerification.presentation.AccountVerificationFragment
import com.fenlabex.app.architecture.features.accountVerification.presentation.InfoComposeFragment
import com.fenlabex.app.architecture.features.changePassword.presentation.ChangePasswordFragment
import com.fenlabex.app.architecture.features.logout_dialog.presentation.LogoutDialog
import com.fenlabex.app.architecture.features.more.comPointsExchange.presentation.ComPointExchangeFragment
import com.fenlabex.app.architecture.features.promotions.presentation.PromotionsFragment
import com.fenlabex.app.architecture.features.transactionHistory.presentation.TransactionHistoryFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CasinoScreen
import unnamed.ChangePasswordScreen
import unnamed.ComPointExchangeScreen
import unnamed.DocumentInfoScreen
import unnamed.LogoutScreen
import unnamed.PromotionsScreen
import unnamed.TransactionHistoryScreen
import unnamed.VerificationDocumentsScreen
import unnamed.HomeDestination
import unnamed.LiveScreen
import unnamed.MoreScreen
import unnamed.LobbyScreen
import unnamed.MyBetsScreen
import unnamed.NavigateBack
import unnamed.NavigationCommand
import unnamed.PrematchScreen
import unnamed.ProfileScreen
import kotlin.reflect.KClass

/**
 * Holds Home's current destination and shows its fragment in the container. A bottom-bar tab
 * replaces the stack; any other destination goes on top of it, and back returns to the one below;
 * a dialog's destination shows over the current screen.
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
        ChangePasswordScreen::class to { d -> ChangePasswordFragment().apply { arguments = bundleOf("has password" to (d as ChangePasswordScreen).hasPassword) } },
        TransactionHistoryScreen::class to { _ -> TransactionHistoryFragment() },
        PromotionsScreen::class to { _ -> PromotionsFragment() },
        VerificationDocumentsScreen::class to { _ -> AccountVerificationFragment() },
        DocumentInfoScreen::class to { d -> InfoComposeFragment().apply { arguments = bundleOf("documentId" to (d as DocumentInfoScreen).documentId) } },
    )

    /** The destinations shown as dialogs over the current screen, which stays in place. */
    private val dialogs: Map<KClass<out HomeDestination>, () -> DialogFragment> = mapOf(
        ComPointExchangeScreen::class to ::ComPointExchangeFragment,
        LogoutScreen::class to ::LogoutDialog,
    )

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
        dialogs[screen::class]?.let { return it().show(fragmentManager, null) }
        val stack = backStack.value
        backStack.value = if (screen::class in tabs) listOf(screen) else stack + screen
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
