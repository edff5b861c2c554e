package unnamed

import com.fenlabex.app.architecture.features.aboutApplication.presentation.AboutApplicationStateHolder
import com.fenlabex.app.architecture.features.currencies.presentation.CurrenciesPresenter
import com.fenlabex.app.architecture.features.environmentControl.EnvironmentPresenter
import com.fenlabex.app.architecture.features.settings.presentation.OddsFormatViewModel
import com.fenlabex.network.model.response.common.CurrenciesResponse
import com.fenlabex.network.model.response.common.CurrencyRequestBody
import com.fenlabex.network.model.response.userinfo.UserInfo
import com.fenlabex.network.model.response.usersettings.UserRemotePreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import settings.BetInputSettings

/** The backend calls of Settings and its screens. */
interface SettingsApi {
    @GET("currencies")
    suspend fun getCurrencies(): CurrenciesResponse

    /** Makes the account in this currency the main one (opening it when the user has none); answers the user as now. */
    @POST("user/account/main")
    suspend fun changeMainAccount(@Body body: CurrencyRequestBody): UserInfo

    /** Saves the given remote settings; answers all of them as now. */
    @POST("user/settings")
    suspend fun saveSettings(@Body changes: Map<String, String>): UserRemotePreferences
}

val settingsModule = module {
    single { get<Retrofit>().create(SettingsApi::class.java) }
    single { BetInputSettings(androidContext()) }
    viewModel { OddsFormatViewModel(get(), get()) }
    viewModel { CurrenciesPresenter(get(), get()) }
    viewModel { EnvironmentPresenter(androidContext()) }
    viewModel { AboutApplicationStateHolder(androidContext(), get()) }
}
