/*
 * Koin module for the game screen. It creates GameApi from the shared Retrofit and registers
 * singletons for time, session, URL, launch tracking, events and the realtime client. It also
 * registers a GameViewModel factory, and each get() resolves by parameter type.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

/** The casino game screen's definitions. */
val gameModule = module {
    single { get<Retrofit>().create(GameApi::class.java) }
    single { TimeProviderImpl() }
    single { UserSessionProvider(get()) }
    single { UrlConfigImpl(get<Retrofit>().baseUrl().toString()) }
    single { LaunchTracker(get()) }
    single { WebViewPauseHandlerImpl() }
    single { EventSourceImpl(Gson()) }
    single {
        val retrofit = get<Retrofit>()
        // Reuses Retrofit's OkHttpClient and base URL. A trailing slash is trimmed before
        // /realtime is appended, so "base/" becomes "base/realtime".
        RealtimeClient(
            retrofit.callFactory() as OkHttpClient,
            retrofit.baseUrl().toString().trimEnd('/') + "/realtime",
            get()
        )
    }
    single { SlotsSessionManagerImpl(get(), get(), get(), get()) } bind SlotsSessionManager::class
    viewModel { GameViewModel(get(), get(), get(), get(), get(), get()) }
}
