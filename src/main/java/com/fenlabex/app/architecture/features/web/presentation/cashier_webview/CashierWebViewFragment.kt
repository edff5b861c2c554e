/*
 * Builds this fragment's view as a Compose host that shows CashierWebView. It passes the view
 * model, a top padding from statusBarHeight, and the title and URL read from the arguments.
 */
package com.fenlabex.app.architecture.features.web.presentation.cashier_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.ComposeHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.toDensity

class CashierWebViewFragment : BaseFragment() {

    private val viewModel: CashierWebViewViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val topPadding = statusBarHeight.toDensity()
        val title = arguments?.getString("title").orEmpty()
        // An absent URL gives an empty string rather than null, and the title is handled the same
        // way.
        val url = arguments?.getString("url").orEmpty()

        return ComposeHost(
            context = requireContext(),
        ) {
            CashierWebView(
                viewModel = viewModel,
                topPadding = topPadding,
                title = title,
                url = url,
            )
        }
    }
}
