/*
 * Hosts the More screen as Compose content and gives it a Navigator from a named Koin scope. The
 * scope is fetched or created when the fragment is constructed. The navigator is resolved from it
 * on first use in onCreateView and goes to MoreScreenContent with the status bar height and
 * onEvent.
 */
package com.fenlabex.app.architecture.features.more.morePresentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import di.appKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import Gc.ScreenState
import util.statusBarHeightDp

class MoreFragment : BaseFragment(), KoinComponent {

    /**
     * getOrCreateScope returns the existing scope for the id "moreFragment" if there is one, so
     * instances of this fragment share it. GlobalContext.get() needs Koin started before
     * construction.
     */
    val navigationScope: Scope = GlobalContext.get()
        .getOrCreateScope("moreFragment", TypeQualifier(MoreFragment::class))

    private val stateHolder: ScreenState by viewModel<MoreStateHolder>()

    /**
     * NONE skips locking, because the navigator is read only in onCreateView on the main thread.
     */
    private val navigator: Navigator by lazy(LazyThreadSafetyMode.NONE) {
        navigationScope.get<Navigator>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val onEvent = stateHolder::onEvent
        val statusBarHeight = statusBarHeightDp(requireActivity())

        return context.createComposeView {
            MoreScreenContent(
                statusBarHeight = statusBarHeight,
                navigator = navigator,
                onEvent = onEvent
            )
        }
    }

    override fun getKoin(): Koin = appKoin()
}
