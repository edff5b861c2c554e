/*
 * Maps each Home destination to a fragment built with that destination's fields as bundle
 * arguments. History lives only in the shared backStack list; fragment transactions just replace
 * the container's content and are never added to the fragment back stack. navigateTo and back edit
 * that list first and then show its top destination, while screens publishes that top entry to
 * observers. Commands turns NavigateBack into back(), and QuickBetVisibility shows or hides the
 * quick bet dialog depending on the current screen. The list must hold at least one destination
 * when the navigator is built.
 */
package com.fenlabex.app.architecture.features.home.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlabex.app.architecture.features.events.presentation.EventsFragment
import com.fenlabex.app.architecture.features.favourties.presentation.FavouritesFragment
import com.fenlabex.app.architecture.features.fullEvent.presentation.FullEventComposeFragment
import com.fenlabex.app.architecture.features.fullLeague.presentation.FullLeagueComposeFragment
import com.fenlabex.app.architecture.features.live.presentation.LiveFragment
import com.fenlabex.app.architecture.features.cashier.presentation.CashierFragment
import com.fenlabex.app.architecture.features.userInfo.presentation.UserInfoFragment
import com.fenlabex.app.architecture.features.userInfo.presentation.view.dialog.PaymentPermissionFragment
import com.fenlabex.app.architecture.features.web.presentation.WebContentFragment
import com.fenlabex.app.architecture.features.web.presentation.cashier_webview.CashierWebViewFragment
import com.fenlabex.app.architecture.features.casino.presentation.casino_lobby.CasinoLobbyFragment
import com.fenlabex.app.architecture.features.casino.presentation.categories.CategoriesFragment
import com.fenlabex.app.architecture.features.casino.presentation.category.base.CategoryFragment
import com.fenlabex.app.architecture.features.casino.presentation.providers.ProvidersFragment
import com.fenlabex.app.architecture.features.more.morePresentation.MoreFragment
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.PrematchFragment
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.PreMatchLeaguesFragment
import com.fenlabex.app.architecture.features.search.presentation.SearchFragment
import com.fenlabex.app.architecture.features.lobby.compose.LobbyFragment
import com.fenlabex.app.architecture.features.profile.presentation.UserProfileFragment
import com.fenlabex.app.architecture.features.accountVerification.presentation.AccountVerificationFragment
import com.fenlabex.app.architecture.features.accountVerification.presentation.InfoComposeFragment
import com.fenlabex.app.architecture.features.changePassword.presentation.ChangePasswordFragment
import com.fenlabex.app.architecture.features.logout_dialog.presentation.LogoutDialog
import com.fenlabex.app.architecture.features.more.comPointsExchange.presentation.ComPointExchangeFragment
import com.fenlabex.app.architecture.features.promotions.presentation.PromotionsFragment
import com.fenlabex.app.architecture.features.transactionHistory.presentation.TransactionHistoryFragment
import com.fenlabex.app.architecture.features.aboutApplication.presentation.AboutApplicationFragment
import com.fenlabex.app.architecture.features.currencies.presentation.CurrenciesFragment
import com.fenlabex.app.architecture.features.environmentControl.EnvironmentFragment
import com.fenlabex.app.architecture.features.fast_sum.presentation.FastSumFragment
import com.fenlabex.app.architecture.features.keyboardType.presentation.KeyboardTypeFragment
import com.fenlabex.app.architecture.features.language.presentation.LanguageFragment
import com.fenlabex.app.architecture.features.settings.presentation.OddsFormatPickerDialog
import com.fenlabex.app.architecture.features.settings.presentation.SettingsFragment
import com.fenlabex.app.architecture.features.start.pin.presentation.PinFragment
import com.fenlabex.app.architecture.features.bet_share.BetShareDialog
import com.fenlabex.app.architecture.features.betslip.presentation.BetFragment
import com.fenlabex.app.architecture.features.fast_bet.presenttion.FastBetDialog
import com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui.MultiBetFragment
import com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui.MyBetsFragment
import Me.StateHolder
import betshare.BetShareConfig
import org.koin.core.context.GlobalContext
import unnamed.BetShareScreen
import unnamed.BetslipScreen
import unnamed.MultiBetScreen
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.AboutScreen
import unnamed.CashierPageScreen
import unnamed.CashierScreen
import unnamed.CasinoCategoriesScreen
import unnamed.CasinoCategoryScreen
import unnamed.CasinoProvidersScreen
import unnamed.CasinoScreen
import unnamed.ChangePasswordScreen
import unnamed.ComPointExchangeScreen
import unnamed.DocumentInfoScreen
import unnamed.LogoutScreen
import unnamed.PromotionsScreen
import unnamed.TransactionHistoryScreen
import unnamed.VerificationDocumentsScreen
import unnamed.CurrenciesScreen
import unnamed.EnvironmentScreen
import unnamed.FastSumScreen
import unnamed.KeyboardScreen
import unnamed.LanguagesScreen
import unnamed.OddsFormatScreen
import unnamed.PinScreen
import unnamed.SettingsScreen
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
import unnamed.PaymentRefusedScreen
import unnamed.PrematchScreen
import unnamed.ProfileScreen
import unnamed.SearchScreen
import unnamed.UserDetailsScreen
import unnamed.WebPageScreen
import util.toB64
import kotlin.reflect.KClass

/**
 * Holds Home's current destination and shows its fragment in the container. A bottom-bar tab
 * replaces the stack; any other destination goes on top of it (or returns to it when it is in the
 * stack already), and back returns to the one below. A dialog's destination shows it over the
 * current screen. A destination with no fragment yet leaves the screen as it is.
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
        ChangePasswordScreen::class to { d -> ChangePasswordFragment().withArgs("has password" to (d as ChangePasswordScreen).hasPassword) },
        TransactionHistoryScreen::class to { _ -> TransactionHistoryFragment() },
        PromotionsScreen::class to { _ -> PromotionsFragment() },
        VerificationDocumentsScreen::class to { _ -> AccountVerificationFragment() },
        DocumentInfoScreen::class to { d -> InfoComposeFragment().withArgs("documentId" to (d as DocumentInfoScreen).documentId) },
        ComPointExchangeScreen::class to { _ -> ComPointExchangeFragment() },
        LogoutScreen::class to { _ -> LogoutDialog() },
        SettingsScreen::class to { _ -> SettingsFragment() },
        OddsFormatScreen::class to { _ -> OddsFormatPickerDialog() },
        LanguagesScreen::class to { _ -> LanguageFragment() },
        CurrenciesScreen::class to { d ->
            CurrenciesFragment().withArgs("show only added currency" to (d as CurrenciesScreen).showOnlyAddedCurrency)
        },
        FastSumScreen::class to { _ -> FastSumFragment() },
        KeyboardScreen::class to { d ->
            KeyboardTypeFragment().withArgs("arg_after_reg" to (d as KeyboardScreen).afterReg, "from settings" to d.fromSettings)
        },
        EnvironmentScreen::class to { _ -> EnvironmentFragment() },
        AboutScreen::class to { _ -> AboutApplicationFragment() },
        // In Home a PIN check is the app lock, asked for when Home comes back to the front.
        PinScreen::class to { d ->
            PinFragment().withArgs("ARG_PIN_SCREEN_MODE" to (d as PinScreen).mode.name, "from resume" to (d.mode == PinScreenMode.CheckPin))
        },
        PrematchScreen::class to { _ -> PrematchFragment() },
        LiveScreen::class to { _ -> LiveFragment() },
        FavouritesScreen::class to { s ->
            FavouritesFragment().withArgs("navigate from casino to favorites" to (s as FavouritesScreen).fromCasino, "casino blocked by ip" to s.casinoBlockedByIp)
        },
        SearchScreen::class to { s -> SearchFragment().withArgs("default tab" to (s as SearchScreen).defaultTab) },
        LeaguesScreen::class to { screen ->
            screen as LeaguesScreen
            // The map is keyed by class, so this lambda only ever gets a LeaguesScreen, the cast
            // above always holds and it smart-casts screen. The leagues are copied into an
            // ArrayList before going into the bundle.
            PreMatchLeaguesFragment().withArgs("leagueArray" to ArrayList(screen.leagues), "title" to screen.title, "mode" to screen.mode,
                "date" to screen.date, "prematch_mode" to screen.preMatchMode)
        },
        EventsScreen::class to { screen ->
            screen as EventsScreen
            // The same "leagueArray" key here holds a long array built from the league ids, not a
            // list. Each fragment reads it with its own type.
            EventsFragment().withArgs("sportId" to screen.sportId, "leagueArray" to screen.leagueIds.toLongArray(), "title" to screen.title,
                "mode" to screen.mode, "date" to screen.date, "prematch_mode" to screen.preMatchMode)
        },
        FullEventScreen::class to { screen ->
            screen as FullEventScreen
            // These keys mix naming styles ("eventId", "is_top"), and the fragment must read them
            // exactly as written.
            FullEventComposeFragment().withArgs("eventId" to screen.eventId, "sportId" to screen.sportId, "is_top" to screen.isTop)
        },
        BetslipScreen::class to { _ -> BetFragment() },
        MyBetsScreen::class to { _ -> MyBetsFragment() },
        MultiBetScreen::class to { d -> MultiBetFragment().withArgs("multibetData" to (d as MultiBetScreen).bet) },
        BetShareScreen::class to { d -> BetShareDialog().withArgs("betShareConfig" to BetShareConfig((d as BetShareScreen).betId)) },
        FullLeagueScreen::class to { screen ->
            screen as FullLeagueScreen
            FullLeagueComposeFragment().withArgs("outrightId" to screen.outrightId, "sportId" to screen.sportId, "leagueName" to screen.leagueName)
        },
        CashierScreen::class to { s -> CashierFragment().withArgs("cashType" to (s as CashierScreen).cashType, "bonusCode" to s.bonusCode) },
        CashierPageScreen::class to { s -> CashierWebViewFragment().withArgs("title" to (s as CashierPageScreen).title, "url" to s.url) },
        PaymentRefusedScreen::class to { s ->
            s as PaymentRefusedScreen
            // The message is passed through toB64 before it is stored, and requiredFields is
            // copied into an ArrayList as in the leagues entry.
            PaymentPermissionFragment().withArgs("paymentTitle" to s.titleRes, "paymentErrorMessage" to s.message.toB64(),
                "requiredFields" to ArrayList(s.requiredFields), "cashType" to s.cashType)
        },
        UserDetailsScreen::class to { s ->
            s as UserDetailsScreen
            UserInfoFragment().withArgs("cashType" to s.cashType, "requiredFields" to ArrayList(s.requiredFields))
        },
        WebPageScreen::class to { s ->
            s as WebPageScreen
            // Several keys differ from the field names (appendLangToUrlPath goes under "lang at
            // end"), so a rename on either side must be made on both.
            WebContentFragment().withArgs("title" to s.title, "url" to s.url, "type" to s.type, "lang at end" to s.appendLangToUrlPath,
                "useToken" to s.useToken, "enableWebPostMessages" to s.enableWebPostMessages, "webContentType" to s.contentType)
        },
        CasinoScreen::class to { _ -> CasinoLobbyFragment() },
        CasinoCategoriesScreen::class to { s ->
            CategoriesFragment().withArgs("casino type" to (s as CasinoCategoriesScreen).type.value, "opened from more" to s.openedFromMore)
        },
        CasinoCategoryScreen::class to { s -> CategoryFragment().withArgs("GridGamesData" to (s as CasinoCategoryScreen).gridGamesData) },
        CasinoProvidersScreen::class to { s ->
            s as CasinoProvidersScreen
            // The casino type goes in as its value property, not as the type object itself.
            ProvidersFragment().withArgs("casino type" to s.casinoType.value, "casino category" to s.category, "selected provider id" to s.providerId)
        },
    )

    /** The fragment with its destination's arguments, under the keys it reads. */
    private fun Fragment.withArgs(vararg args: Pair<String, Any?>) = apply { arguments = bundleOf(*args) }

    /** The bottom bar's destinations. */
    private val tabs = setOf(LobbyScreen::class, CasinoScreen::class, MoreScreen::class, PrematchScreen::class, LiveScreen::class,
        MyBetsScreen::class, ProfileScreen::class)

    /**
     * Both helpers are inner classes, so they act on this navigator's fragment manager and back
     * stack.
     */
    val quickBetVisibility = QuickBetVisibility()
    val commands = Commands()
    /**
     * Emits only when the top destination changes, so going to an equal destination or showing a
     * dialog emits nothing. last() needs a non-empty list, which back keeps by stopping at one
     * entry.
     */
    val screens: Flow<HomeDestination> = backStack.map { it.last() }.distinctUntilChanged()

    init {
        // On a fresh start the container is empty, so the top destination is shown. When the
        // fragment manager already holds a fragment in the container, as after recreation, that
        // fragment is kept rather than replaced.
        if (fragmentManager.findFragmentById(containerId) == null) {
            show(backStack.value.last())
        }
    }

    /**
     * lastOrNull tolerates an empty list, where the other reads of the stack call last().
     */
    fun currentScreen(): HomeDestination? = backStack.value.lastOrNull()

    fun navigateTo(screen: HomeDestination) {
        // Going to the destination already on top does nothing, so no fresh fragment replaces the
        // current one.
        if (screen == currentScreen()) return
        // The fragment is built before the dialog check, because only its type tells whether the
        // destination is a dialog. It is null for a destination with no entry in the map.
        val fragment = fragments[screen::class]?.invoke(screen)
        // A DialogFragment is shown over the current screen and the back stack is left untouched,
        // so back never returns to a dialog.
        if (fragment is DialogFragment) return fragment.show(fragmentManager, null)
        val stack = backStack.value
        // A destination already in the stack is returned to, dropping the screens above it.
        val below = stack.indexOf(screen)
        // A tab wins over a stack match. With [Lobby, Settings, Languages], going to Settings
        // gives [Lobby, Settings]; going to Live gives [Live]; going to About gives [Lobby,
        // Settings, Languages, About].
        backStack.value = if (screen::class in tabs) listOf(screen) else if (below >= 0) stack.take(below + 1) else stack + screen
        // The fragment built above is reused, so it is not built twice. If it is null, the stack
        // still changes but the container keeps its content.
        show(screen, fragment)
    }

    /** Returns to the screen below; false when there is none. */
    fun back(): Boolean {
        val stack = backStack.value
        // A single remaining entry is never dropped, so the stack cannot become empty through
        // back.
        if (stack.size < 2) return false
        backStack.value = stack.dropLast(1)
        // A fresh fragment is built from the arguments of the destination below. Nothing from the
        // fragment that was shown there before is reused.
        show(backStack.value.last())
        return true
    }

    /**
     * The default argument builds the fragment from the map, for callers such as init and back
     * that do not pass one.
     */
    private fun show(screen: HomeDestination, fragment: Fragment? = fragments[screen::class]?.invoke(screen)) {
        fragment ?: return
        // commitAllowingStateLoss lets the switch happen even after the activity's state was
        // saved, where commit() would throw. Such a change is not part of the saved state.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    inner class Commands {
        /**
         * Every command is handled on the navigator's own stack.
         */
        fun post(command: NavigationCommand) {
            when (command) {
                // back()'s result is ignored, so with one destination left this does nothing.
                NavigateBack -> { back() }
            }
        }
    }

    /** The quick bet (FastBetDialog): shown while visible, but on the betslip or once the user swept it away; hidden otherwise. */
    inner class QuickBetVisibility {
        /**
         * The last visibility passed to update.
         */
        val isVisible = MutableStateFlow(false)
        /**
         * The dialog this class showed, held so a later update can dismiss it and a second one is
         * not shown on top of it.
         */
        private var dialog: FastBetDialog? = null

        fun update(visible: Boolean) {
            isVisible.value = visible
            // Looked up in Koin's global context on each call. Its dismissed flag records that the
            // user swept the quick bet away.
            val quickBet = GlobalContext.get().get<StateHolder>()
            // The betslip check compares the top destination with the BetslipScreen object. While
            // visible and not on the betslip, the dialog is kept or shown, and the method returns
            // before the dismissal below.
            if (visible && currentScreen() != BetslipScreen) {
                // A dialog is shown only when none is held, the user has not dismissed it, and the
                // manager's state is not saved, because showing after state saving would throw. In
                // those cases nothing is shown until a later update.
                if (dialog == null && !quickBet.dismissed && !fragmentManager.isStateSaved) dialog = FastBetDialog().also { it.show(fragmentManager, null) }
                return
            }
            // When hidden or on the betslip, the held dialog, if any, is dismissed.
            // dismissAllowingStateLoss also works after the state has been saved.
            dialog?.dismissAllowingStateLoss()
            dialog = null
            // dismissed is cleared only when the quick bet stops being visible. On the betslip a
            // user's dismissal therefore still holds, and once visibility drops the dialog can
            // show again the next time it turns visible.
            if (!visible) quickBet.dismissed = false
        }
    }
}
