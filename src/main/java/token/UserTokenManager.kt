/*
 * Keeps the access and bm tokens in the given SharedPreferences and mirrors whether an access
 * token exists into authStateSource. Saving sets Authorized and clearing sets Unauthorized.
 */
package token

import android.content.SharedPreferences
import com.fenlabex.network.model.response.auth.AuthResponse
import unnamed.AuthStateSource
import unnamed.AuthStatus

/** The signed-in user's tokens; saving an access token makes the user authorized. */
class UserTokenManager(private val preferences: SharedPreferences, private val authStateSource: AuthStateSource) {
    /**
     * A token saved on an earlier run marks the user authorized as soon as the manager is built.
     * accessToken has no backing field, so reading it here, above its declaration, already works.
     */
    init {
        if (accessToken != null) authStateSource.state.value = AuthStatus.Authorized
    }

    val accessToken: String? get() = preferences.getString(ACCESS_TOKEN, null)

    fun saveAccessToken(token: String) {
        preferences.edit().putString(ACCESS_TOKEN, token).apply()
        authStateSource.state.value = AuthStatus.Authorized
    }

    fun saveBmToken(token: String) = preferences.edit().putString(BM_TOKEN, token).apply()

    /**
     * The access token is saved first, so the state turns Authorized before the bm token is
     * written.
     */
    fun save(response: AuthResponse) {
        saveAccessToken(response.atoken)
        saveBmToken(response.bmToken)
    }

    fun clear() {
        // Both keys are removed in one edit.
        preferences.edit().remove(ACCESS_TOKEN).remove(BM_TOKEN).apply()
        authStateSource.state.value = AuthStatus.Unauthorized
    }

    private companion object {
        const val ACCESS_TOKEN = "access_token"
        const val BM_TOKEN = "bm_token"
    }
}
