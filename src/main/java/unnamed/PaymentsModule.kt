package unnamed

import com.fenlabex.app.architecture.features.userInfo.presentation.view.dialog.PaymentPermissionViewModel
import com.fenlabex.app.architecture.features.web.presentation.cashier_webview.CashierWebViewViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The cashier's and the user details' backend calls and the view models of the payment screens. */
val paymentsModule = module {
    single { get<Retrofit>().create(CashierApi::class.java) }
    viewModel { CashierWebViewViewModel(get()) }
    viewModel { PaymentPermissionViewModel(get(), get()) }
}
