/*
 * Shows the blocked-account screen in Compose, handing the fragment-scoped
 * AccountBlockedIdViewModel from Koin directly to AccountBlockedContent, with no holder in
 * between.
 */
package com.fenlabex.app.architecture.features.start.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountBlockedIdFragment : BaseFragment() {

    private val viewModel by viewModel<AccountBlockedIdViewModel>()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        return context.createComposeView {
            AccountBlockedContent(viewModel)
        }
    }
}
