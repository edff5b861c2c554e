/*
 * Registers the sport API, built from the shared Retrofit, one favourites instance, and two state
 * holders built from injected dependencies.
 */
package unnamed

import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.PrematchStateHolder
import com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match.LeaguesStateHolder
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The sports screens' backend calls, favourites and state holders. */
val sportModule = module {
    single { get<Retrofit>().create(SportApi::class.java) }
    // A single, so every screen sees the same favourites sets.
    single { SportFavourites(get()) }
    viewModel { PrematchStateHolder(get(), get(), get()) }
    viewModel { LeaguesStateHolder(get(), get()) }
}
