/*
 * Registers the casino API, one favourites holder built on it, and the casino view model.
 */
package unnamed

import com.fenlabex.app.architecture.features.casino.presentation.CasinoViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The casino screens' definitions. */
val casinoModule = module {
    single { get<Retrofit>().create(CasinoApi::class.java) }
    // A single instance, so every screen reads the same favourites state.
    single { CasinoFavourites(get()) }
    viewModel { CasinoViewModel(get(), get(), get(), get(), get()) }
}
