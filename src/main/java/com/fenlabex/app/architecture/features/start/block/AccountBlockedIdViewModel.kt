package com.fenlabex.app.architecture.features.start.block

import Gc.StartDestination
import Gc.StartNavigator
import androidx.lifecycle.ViewModel
import token.UserTokenManager

/** The blocked account's way out: leaving the session to sign in again. */
class AccountBlockedIdViewModel(
    private val tokens: UserTokenManager,
    private val navigator: StartNavigator
) : ViewModel() {
    fun signOut() {
        tokens.clear()
        navigator.navigate(StartDestination.Login)
    }
}
