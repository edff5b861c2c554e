/*
 * Hosts the favourites screen as a Compose view inside a fragment. On view creation it reads two
 * flags from the arguments bundle and measures the status bar padding from the host activity. It
 * then passes these, with the view model's action handler, into FavouritesScreen.
 */
package com.fenlabex.app.architecture.features.favourties.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import metrics.DensityHelper

class FavouritesFragment : BaseFragment() {

    private val lazyComponent = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[FavouritesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads false when there is no arguments bundle or the key is missing, so only an explicit
        // true selects the casino variant.
        val isCasino = arguments?.getBoolean("navigate from casino to favorites") == true
        val isCasinoBlockedByIp = arguments?.getBoolean("casino blocked by ip") == true
        val padding = DensityHelper.statusBarPadding(requireActivity())
        val onAction = lazyComponent.value::onAction
        return requireContext().createComposeView {
            FavouritesScreen(
                onAction = onAction,
                isCasino = isCasino,
                isCasinoBlockedByIp = isCasinoBlockedByIp,
                paddingTop = padding,
            )
        }
    }
}
