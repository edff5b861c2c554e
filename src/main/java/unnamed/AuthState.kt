/*
 * Combines two observable flags into one check. isAuthorized takes the flows' current values
 * unless the caller passes values.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface AuthState

class AuthStateImpl(val guestModeSource: GuestModeSource, val authStateSource: AuthStateSource) : AuthState {
    /** A signed-in user who is not browsing as a guest. */
    fun isAuthorized(status: AuthStatus = authStateSource.state.value, isGuest: Boolean = guestModeSource.isGuestMode.value) =
        status == AuthStatus.Authorized && !isGuest
}

class GuestModeSource {
    /**
     * Starts false, so a user is not a guest until this is set.
     */
    val isGuestMode = MutableStateFlow(false)
}

class AuthStateSource {
    /**
     * Starts as Unauthorized, so isAuthorized is false until the state is set.
     */
    val state = MutableStateFlow(AuthStatus.Unauthorized)
}
