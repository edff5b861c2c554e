/*
 * Registers the account API as one shared instance built from Retrofit. It also registers view
 * models that Koin creates per owner, filling each get() with a matching registered type.
 */
package unnamed

import com.fenlabex.app.architecture.features.accountVerification.presentation.AccountVerificationViewModel
import com.fenlabex.app.architecture.features.accountVerification.presentation.InfoComposeStateHolder
import com.fenlabex.app.architecture.features.changePassword.presentation.PasswordPresenter
import com.fenlabex.app.architecture.features.migration.presentation.MigrationStateHolder
import com.fenlabex.app.architecture.features.more.comPointsExchange.presentation.ComPointExchangeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The account screens' backend calls and view models. */
val accountModule = module {
    // Needs a Retrofit registered in Koin, or resolving this fails at first use.
    single { get<Retrofit>().create(AccountApi::class.java) }
    // androidContext() works only if the Android context was given when Koin started.
    viewModel { PasswordPresenter(get(), androidContext()) }
    viewModel { AccountVerificationViewModel(get(), get()) }
    viewModel { InfoComposeStateHolder(get(), get()) }
    viewModel { MigrationStateHolder(get(), get()) }
    viewModel { ComPointExchangeViewModel(get(), get(), androidContext()) }
}
