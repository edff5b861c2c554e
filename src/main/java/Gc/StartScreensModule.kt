/*
 * Registers with Koin the view models that the later start screens resolve. Each constructor's
 * other arguments come from the Koin graph.
 */
package Gc

import com.fenlabex.app.architecture.features.start.block.AccountBlockedIdViewModel
import com.fenlabex.app.architecture.features.start.deprecated_app.presentation.DeprecatedAppViewModel
import com.fenlabex.app.architecture.features.start.verification.presentation.VerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pin.PinViewModel

/** The view models of the start screens beyond the splash. */
val startScreensModule = module {
    // getOrNull gives null for the first argument when the requester passes no parameters.
    viewModel { params -> PinViewModel(params.getOrNull(), get()) }
    viewModel { VerificationViewModel(get(), get()) }
    viewModel { AccountBlockedIdViewModel(get(), get()) }
    viewModel { DeprecatedAppViewModel() }
}
