package com.fenlabex.app.architecture.features.home.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlabex.app.architecture.features.casino.presentation.casino_lobby.CasinoLobbyFragment
import com.fenlabex.app.architecture.features.casino.presentation.categories.CategoriesFragment
import com.fenlabex.app.architecture.features.casino.presentation.category.base.CategoryFragment
import com.fenlabex.app.architecture.features.casino.presentation.providers.ProvidersFragment
import com.fenlabex.app.architecture.features.more.morePresentation.MoreFragment
import com.fenlabex.app.architecture.features.lobby.compose.LobbyFragment
import com.fenlabex.app.architecture.features.profile.presentation.UserProfileFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CasinoCategoriesScreen
import unnamed.CasinoCategoryScreen
import unnamed.CasinoProvidersScreen
import unnamed.CasinoScreen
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
 * replaces the stack; any other destination goes on top of it, and back returns to the one below.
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
        CasinoScreen::class to { _ -> CasinoLobbyFragment() },
        CasinoCategoriesScreen::class to { s ->
            s as CasinoCategoriesScreen
            CategoriesFragment().apply { arguments = bundleOf("casino type" to s.type.value, "opened from more" to s.openedFromMore) }
        },
        CasinoCategoryScreen::class to { s -> CategoryFragment().apply { arguments = bundleOf("GridGamesData" to (s as CasinoCategoryScreen).gridGamesData) } },
        CasinoProvidersScreen::class to { s ->
            s as CasinoProvidersScreen
            ProvidersFragment().apply {
                arguments = bundleOf("casino type" to s.casinoType.value, "casino category" to s.category, "selected provider id" to s.providerId)
            }
        },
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
