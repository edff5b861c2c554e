/*
 * Hosts the prematch screen in Compose and can open the top events dialog on entry. onCreateView
 * reads the "is_top_events_should_be_selected" argument. When it is true, an effect in the
 * composition sends OnOpenTopEventsDialog through the state holder's onEvent and then clears the
 * argument, while PrematchContent renders alongside it.
 */
package com.fenlabex.app.architecture.features.preMatch.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import util.statusBarHeightDp

class PrematchFragment : BaseFragment() {

    private val stateHolder: ScreenState by viewModel<PrematchStateHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // getBoolean gives false when the key is absent, and the elvis gives false when there are
        // no arguments at all.
        val isTopEventsShouldBeSelected = arguments?.getBoolean("is_top_events_should_be_selected") ?: false

        val statusBarHeight = statusBarHeightDp(requireActivity())
        val onEvent = stateHolder::onEvent

        return context.createComposeView {

            // Both keys stay fixed for this composition, so the effect runs once. The flag is
            // cleared once used, so a rebuilt view does not reopen the dialog.
            LaunchedEffect(true, isTopEventsShouldBeSelected) {
                if (isTopEventsShouldBeSelected) {
                    onEvent(
                        PrematchUiEvent.OnOpenTopEventsDialog
                    )
                    arguments?.putBoolean("is_top_events_should_be_selected", false)
                }
            }

            PrematchContent(
                onEvent = onEvent,
                statusBarHeight = statusBarHeight,
            )
        }
    }
}
