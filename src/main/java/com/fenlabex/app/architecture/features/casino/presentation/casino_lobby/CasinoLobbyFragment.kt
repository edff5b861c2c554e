/*
 * Hosts the casino lobby composable below the status bar. Top bar, tab and home item events all go
 * into the single handleAction of the view model that Koin provides.
 */
package com.fenlabex.app.architecture.features.casino.presentation.casino_lobby

import Gc.ScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.statusBarHeightDp

class CasinoLobbyFragment : BaseFragment() {

    private val viewModel: ScreenState by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = statusBarHeightDp(requireActivity())

        // This one function reference feeds all three listeners; homeItemsListener wraps it for
        // the home items.
        val onAction = viewModel::handleAction

        return createComposeView(context) {
            CasinoLobby(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = statusBarHeight),
                topBarListener = onAction,
                tabsListener = onAction,
                listener = homeItemsListener(onAction)
            )
        }
    }
}
