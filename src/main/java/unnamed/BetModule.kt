package unnamed

import Me.StateHolder
import boost.BoostInfoStateHolder
import com.fenlabex.app.architecture.features.my_bets.presentation.bets.ui.MyBetStateHolder
import config.ConfigStateHolder
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The betslip's, the quick bet's and My bets' backend calls and state holders. */
val betModule = module {
    single { get<Retrofit>().create(BetApi::class.java) }
    single { ConfigStateHolder(get()) }
    single { StateHolder() }
    viewModel { BoostInfoStateHolder() }
    viewModel { MyBetStateHolder(get(), get(), get()) }
}
