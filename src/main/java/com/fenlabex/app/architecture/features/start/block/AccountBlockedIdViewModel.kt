package com.fenlabex.app.architecture.features.start.block

import Gc.StartDestination
import Gc.StartNavigator
import androidx.lifecycle.ViewModel
import appconfig.AppConfigProvider
import token.UserTokenManager

/** The blocked account's way out: the support link, or leaving the session to sign in again. */
class AccountBlockedIdViewModel(
    private val config: AppConfigProvider,
    private val tokens: UserTokenManager,
    private val navigator: StartNavigator
) : ViewModel() {
    val supportUrl: String? get() = config.getConfig().value?.supportUrl

    fun signOut() {
        tokens.clear()
        navigator.navigate(StartDestination.Login)
    }
}
