package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

interface AuthState

class AuthStateImpl(val guestModeSource: GuestModeSource, val authStateSource: AuthStateSource) : AuthState

class GuestModeSource {
    val isGuestMode = MutableStateFlow(false)
}

class AuthStateSource {
    val state = MutableStateFlow(AuthStatus.Unauthorized)
}
