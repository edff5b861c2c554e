/*
 * Hosts the user profile screen in Compose by wrapping the fragment-scoped ScreenState that Koin
 * provides in a UserProfileHolder and passing it to UserProfileContent.
 */
package com.fenlabex.app.architecture.features.profile.presentation

import Gc.ScreenState
import Sg.UserProfileHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlabex.app.architecture.core.common.base.BaseFragment
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : BaseFragment() {

    private val viewModel by viewModel<ScreenState>()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new holder is built each time the view is created, while the view model lives on
        // across those recreations.
        val holder = UserProfileHolder(viewModel)

        return context.createComposeView {
            UserProfileContent(holder)
        }
    }
}
