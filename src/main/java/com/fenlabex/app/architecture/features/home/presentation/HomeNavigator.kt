package com.fenlabex.app.architecture.features.home.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlabex.app.architecture.features.events.presentation.EventsFragment
import com.fenlabex.app.architecture.features.favourties.presentation.FavouritesFragment
import com.fenlabex.app.architecture.features.fullEvent.presentation.FullEventComposeFragment
import com.fenlabex.app.architecture.features.fullLeague.presentation.FullLeagueComposeFragment
import com.fenlabex.app.architecture.features.live.presentation.LiveFragment
import com.fenlabex.app.architecture.features.more.morePresentation.MoreFragment
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.PrematchFragment
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.PreMatchLeaguesFragment
import com.fenlabex.app.architecture.features.search.presentation.SearchFragment
import com.fenlabex.app.architecture.features.lobby.compose.LobbyFragment
import com.fenlabex.app.architecture.features.profile.presentation.UserProfileFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CasinoScreen
import unnamed.EventsScreen
import unnamed.FavouritesScreen
import unnamed.FullEventScreen
import unnamed.FullLeagueScreen
import unnamed.LeaguesScreen
import unnamed.HomeDestination
import unnamed.LiveScreen
import unnamed.MoreScreen
import unnamed.LobbyScreen
import unnamed.MyBetsScreen
import unnamed.NavigateBack
import unnamed.NavigationCommand
import unnamed.PrematchScreen
import unnamed.ProfileScreen
import unnamed.SearchScreen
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
        PrematchScreen::class to { _ -> PrematchFragment() },
        LiveScreen::class to { _ -> LiveFragment() },
        FavouritesScreen::class to { _ -> FavouritesFragment() },
        SearchScreen::class to { _ -> SearchFragment() },
        LeaguesScreen::class to { screen ->
            screen as LeaguesScreen
            PreMatchLeaguesFragment().with {
                putParcelableArrayList("leagueArray", ArrayList(screen.leagues))
                putString("title", screen.title)
                putInt("mode", screen.mode)
                putSerializable("date", screen.date)
                putParcelable("prematch_mode", screen.preMatchMode)
            }
        },
        EventsScreen::class to { screen ->
            screen as EventsScreen
            EventsFragment().with {
                putLong("sportId", screen.sportId)
                putLongArray("leagueArray", screen.leagueIds.toLongArray())
                putString("title", screen.title)
                putInt("mode", screen.mode)
                putSerializable("date", screen.date)
                putParcelable("prematch_mode", screen.preMatchMode)
            }
        },
        FullEventScreen::class to { screen ->
            screen as FullEventScreen
            FullEventComposeFragment().with {
                putLong("eventId", screen.eventId)
                putLong("sportId", screen.sportId)
                putBoolean("is_top", screen.isTop)
            }
        },
        FullLeagueScreen::class to { screen ->
            screen as FullLeagueScreen
            FullLeagueComposeFragment().with {
                putLong("outrightId", screen.outrightId)
                putLong("sportId", screen.sportId)
                putString("leagueName", screen.leagueName)
            }
        },
    )

    /** The fragment with its destination's arguments, under the keys it reads. */
    private fun Fragment.with(arguments: Bundle.() -> Unit): Fragment = apply { this.arguments = Bundle().apply(arguments) }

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
