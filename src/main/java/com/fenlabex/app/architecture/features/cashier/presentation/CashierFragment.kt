/*
 * Builds the cashier screen as a Compose view from two fragment arguments: a required cash type
 * and an optional bonus code. The content is padded below the status bar and above the navigation
 * bar. Every user action is passed to the handleAction of the view model that Koin provides.
 */
package com.fenlabex.app.architecture.features.cashier.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import com.fenlabex.core.domain.model.CashType
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.statusBarHeightDp
import Gc.ScreenState

@Suppress("DEPRECATION")
class CashierFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // On API 33 and up the typed getSerializable overload is used, and below that the
        // deprecated untyped one, which the class-level suppression covers; either way the
        // non-null cast throws if there are no arguments or no "cashType" entry.
        val cashType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("cashType", CashType::class.java) as CashType
        } else {
            arguments?.getSerializable("cashType") as CashType
        }

        // Null when no bonus code was passed; Cashier receives the null as is.
        val bonusCode = arguments?.getString("bonusCode")

        val onAction = viewModel::handleAction

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Measured once, when the view is created, so later recompositions reuse this value.
            val statusBarHeight = statusBarHeightDp(requireActivity())

            setContent {
                Cashier(
                    Modifier
                        .fillMaxSize()
                        .padding(
                            top = statusBarHeight,
                            bottom = WindowInsets.navigationBars.asPaddingValues()
                                .calculateBottomPadding()
                        ),
                    cashType = cashType,
                    bonusCode = bonusCode,
                    onAction = onAction
                )
            }
        }
    }
}
