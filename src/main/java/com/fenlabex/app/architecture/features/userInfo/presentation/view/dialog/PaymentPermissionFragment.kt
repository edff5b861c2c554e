/*
 * Builds this fragment's view as a Compose host that shows PaymentPermissionScreen. onCreateView
 * reads a title resource, an error message and a list of required fields from the arguments and
 * works out a top padding from statusBarHeight. It passes these, with the view model and injected
 * theme, to the screen.
 */
package com.fenlabex.app.architecture.features.userInfo.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeProvider
import util.fromB64
import util.toDensity

class PaymentPermissionFragment : BaseFragment() {

    private val viewModel: PaymentPermissionViewModel by viewModel()
    private val theme: ThemeProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // R.string.verification when the fragment has no arguments or no title among them.
        val titleRes = arguments?.getInt("paymentTitle", R.string.verification) ?: R.string.verification
        // A missing bundle or key gives an empty string, and only a present value is passed
        // through fromB64.
        val errorMessage = arguments?.getString("paymentErrorMessage")?.fromB64().orEmpty()
        // An absent bundle or key gives an empty list, so the screen always gets a non-null list.
        val requiredFields = arguments?.getStringArrayList("requiredFields").orEmpty()
        val topPadding = statusBarHeight.toDensity()

        return ComposeHost(
            context = requireContext(),
        ) {
            PaymentPermissionScreen(
                viewModel = viewModel,
                theme = theme,
                title = stringResource(titleRes),
                error = errorMessage,
                requiredFields = requiredFields,
                topPadding = topPadding,
            )
        }
    }
}
