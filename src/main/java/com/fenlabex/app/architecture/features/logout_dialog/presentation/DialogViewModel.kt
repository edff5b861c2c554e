package com.fenlabex.app.architecture.features.logout_dialog.presentation

import Gc.ScreenState
import androidx.fragment.app.DialogFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import token.UserTokenManager

/** The log-out dialog's work: ends the session and goes to the sign-in screen. */
class DialogViewModel : ScreenState() {
    private val tokens: UserTokenManager by inject()

    fun logOut() {
        tokens.clear()
        navigateToLogin()
    }
}

/** The dependencies a dialog's content resolves, kept for the dialog's lifetime. */
class DialogMicroComponentHelper<T : KoinComponent>(val dialog: DialogFragment)

/** The log-out dialog's dependencies: the app's Koin. */
interface LogoutDialogComponent : KoinComponent
