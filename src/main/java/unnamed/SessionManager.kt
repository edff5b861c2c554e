/*
 * Fetches the signed-in user into a state flow, and skips the call when no access token is stored.
 */
package unnamed

import com.fenlabex.network.model.response.userinfo.User
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException
import timber.log.Timber
import token.UserTokenManager

/** The signed-in user's session: fetched from the server; a refused token ends it. */
class SessionManager(private val api: Api, private val tokens: UserTokenManager) {
    val user = MutableStateFlow<User?>(null)

    suspend fun getSession(): User? {
        if (tokens.accessToken == null) return null
        try {
            user.value = api.getUserInfo().user
        } catch (e: HttpException) {
            // Only a 401 clears the tokens and the user. Other HTTP errors and network failures
            // keep the last known user, which is then returned.
            if (e.code() == 401) {
                tokens.clear()
                user.value = null
            }
        } catch (e: java.io.IOException) {
            Timber.d(e)
        }
        return user.value
    }
}
