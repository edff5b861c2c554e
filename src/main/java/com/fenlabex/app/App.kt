/*
 * Starts the application by planting a debug logging tree, opening the key-value preferences and
 * starting Koin with the app module and the feature modules. The app module builds one Retrofit
 * API whose OkHttp client rewrites each request's scheme, host and port to the environment stored
 * at that moment. It also adds the user's bearer token when one is stored. The environment comes
 * from the "environment" preferences and falls back to string resources, so a change there reaches
 * the next request.
 */
package com.fenlabex.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import appconfig.AppConfigProvider
import auth.AuthBySignUseCase
import auth.ConfirmTokenUseCase
import com.fenlabex.network.model.response.casino.Rtp
import com.fenlabex.network.model.response.casino.deserializers.CasinoGameRtpDeserializer
import com.fenlabex.network.retrofit.Api
import com.google.gson.GsonBuilder
import deeplink.DeepLinkLogger
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.SettingsRepository
import storage.KeyValueStorage
import timber.log.Timber
import token.UserTokenManager
import unnamed.AnalyticsTracker
import unnamed.AuthState
import unnamed.AuthStateImpl
import unnamed.AuthStateSource
import unnamed.Config
import unnamed.ConfigSource
import unnamed.ConfigSourceImpl
import unnamed.ConnectionState
import unnamed.EventBusImpl
import unnamed.FeatureFlags
import unnamed.FeatureTogglesImpl
import unnamed.GameLaunchTracker
import unnamed.GuestModeSource
import unnamed.LocaleProvider
import unnamed.LocaleProviderImpl
import unnamed.MessageBus
import unnamed.MessageChannel
import unnamed.NavigationHelper
import unnamed.PreferencesSource
import unnamed.PreferencesStorage
import unnamed.ScopeProvider
import unnamed.SessionManager
import unnamed.Settings
import Gc.StartNavigator
import unnamed.SyncViewModel
import unnamed.SyncViewModelImpl
import unnamed.UserFlowSource
import unnamed.backgroundModule
import unnamed.casinoModule
import unnamed.gameModule
import unnamed.homeModule
import unnamed.settingsModule
import unnamed.sportModule
import unnamed.paymentsModule
import unnamed.betModule

class App : Application(), Configuration.Provider {
    /** WorkManager starts on first use with this configuration: Koin builds the workers. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).build()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Set before Koin starts, so anything Koin builds already finds the store ready.
        KeyValueStorage.preferences = getSharedPreferences("key_values", Context.MODE_PRIVATE)
        startKoin {
            androidContext(this@App)
            modules(appModule, homeModule, gameModule, Gc.startScreensModule, unnamed.accountModule, settingsModule, sportModule, backgroundModule, paymentsModule, casinoModule, betModule)
        }
    }

    /**
     * Koin stops before the base call, which drops its singletons; Android calls onTerminate only
     * in emulated processes.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}

/** The environment the app points at, from its settings: "environment" preferences over the defaults. */
fun environmentSettings(context: Context): Settings {
    // The key and the base URL each fall back to their string resource on their own, so the
    // preferences can override just one of them.
    val preferences = context.getSharedPreferences("environment", Context.MODE_PRIVATE)
    return Settings(
        key = preferences.getString("key", null) ?: context.getString(R.string.environment_key),
        baseUrl = preferences.getString("base_url", null) ?: context.getString(R.string.environment_base_url)
    )
}

val appModule = module {
    // This Config holds the settings as read once, when the single is first created; requests take
    // the current environment from the interceptor instead.
    single { ConfigSourceImpl(Config(environmentSettings(androidContext()))) } bind ConfigSource::class
    single {
        val tokens: UserTokenManager = get()
        val context = androidContext()
        // Each request keeps its path and query; only its scheme, host and port are taken from the
        // stored base URL. Any path in that base URL is not applied, so a call built for the
        // default host at /api/bets goes to /api/bets on the stored host and port.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            // Each call goes to the environment set now, so a change reaches the next call.
            val base = environmentSettings(context).baseUrl.toHttpUrl()
            val request = chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
            // The token is read on every request, so a token stored or cleared after sign-in
            // applies to the next call; with no token the request goes out without Authorization.
            tokens.accessToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        // Retrofit needs a base URL to build, so it gets the configured one, but the interceptor
        // above replaces its scheme, host and port on each call.
        Retrofit.Builder()
            .baseUrl(get<ConfigSourceImpl>().config.settings.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(Rtp::class.java, CasinoGameRtpDeserializer()).create()))
            .build()
    }
    single { get<Retrofit>().create(Api::class.java) }
    // Tokens live in the "session" preferences; the HTTP client above reads the access token from
    // this same single.
    single { UserTokenManager(androidContext().getSharedPreferences("session", Context.MODE_PRIVATE), get()) }
    single { AuthStateSource() }
    single { GuestModeSource() }
    single<AuthState> { AuthStateImpl(get(), get()) }
    single { ConnectionState() }
    single { MessageChannel() }
    single { AnalyticsTracker() }
    single { LocaleProviderImpl() } bind LocaleProvider::class
    single { ScopeProvider() }
    single<SyncViewModel> { SyncViewModelImpl(get(), get(), get(), get(), get()) }
    single { SessionManager(get(), get()) }
    single { NavigationHelper() }
    single { SettingsRepository() }
    single { UserFlowSource(get()) }
    single { PreferencesStorage(androidContext()) }
    single { PreferencesSource(get()) }
    single { AuthBySignUseCase(get()) }
    single { ConfirmTokenUseCase(get()) }
    // One instance is registered under its own type and under FeatureFlags. AppConfigProvider
    // writes the enabled features into it, so readers of FeatureFlags see the same set.
    single { FeatureTogglesImpl() } bind FeatureFlags::class
    // Gets the Api and the FeatureTogglesImpl above; as a single, its loaded configuration is
    // shared by every caller.
    single { AppConfigProvider(get(), get()) }
    single { EventBusImpl() } bind MessageBus::class
    single { GameLaunchTracker() }
    single { DeepLinkLogger(get()) }
    single { StartNavigator(androidContext()) }
    // viewModel definitions create one instance per owner, unlike the singles above.
    viewModel { splash.SplashViewModel(get(), get(), get()) }
    viewModel { Gc.ScreenState() }
    viewModel { registration.RegistrationViewModel(get(), get(), get(), androidContext()) }
}
