/*
 * Hosts the migration screen as Compose content. onCreateView reads the status bar height from the
 * host activity and takes the state holder's onEvent as a callback. It passes both to
 * MigrationContent, so UI events flow back into the state holder.
 */
package com.fenlabex.app.architecture.features.migration.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import Gc.ScreenState
import util.statusBarHeightDp

class MigrationFragment : BaseFragment() {

    /**
     * Koin's viewModel delegate ties this instance to the fragment, so it outlives rebuilds of the
     * fragment's view.
     */
    private val stateHolder: ScreenState by viewModel<MigrationStateHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val statusBarHeight = statusBarHeightDp(requireActivity())
        val onEvent = stateHolder::onEvent

        return context.createComposeView {
            MigrationContent(
                statusBarHeight = statusBarHeight,
                onEvent = onEvent,
            )
        }
    }
}
