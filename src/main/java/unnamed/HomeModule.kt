/*
 * A Koin module wiring Home. It makes HomeApi from the shared Retrofit and keeps Home's helpers as
 * app-wide singletons, while view models are created per owner. HomeViewModel gets its own new
 * PayloadParser and AppLocker rather than shared ones. The More screen's Navigator lives in the
 * MoreFragment scope, so each fragment scope gets its own.
 */
package unnamed

import com.fenlabex.app.architecture.features.more.morePresentation.MoreFragment
import com.fenlabex.app.architecture.features.more.morePresentation.MoreStateHolder
import com.fenlabex.app.architecture.features.more.morePresentation.Navigator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Home's view models and services. */
val homeModule = module {
    // Needs a Retrofit from another module; resolution fails when this is first requested if none
    // is declared.
    single { get<Retrofit>().create(HomeApi::class.java) }
    single { AnalyticsHelper() }
    single { AttributionTracker() }
    single { BetslipBarConfig() }
    single { CasinoSessionTracker(get(), get()) }
    single { ScreenSessionTracker(get()) }
    single { SessionLoaderProvider() }
    single { SessionMessages(androidContext()) }
    single { WalletProvider() }
    single { ThemeProvider() }
    single { SmarticoPopupManager() }
    single { SupportChatManager() }
    // The three get calls resolve HomeApi, AuthState and AnalyticsHelper by the constructor's
    // parameter types.
    viewModel { HomeViewModel(get(), get(), get(), PayloadParser(), AppLocker()) }
    viewModel { BetslipViewModel() }
    viewModel { MoreStateHolder(get(), get()) }
    scope<MoreFragment> { scoped { Navigator(get()) } }
}
