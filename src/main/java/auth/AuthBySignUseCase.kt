package auth

import com.fenlabex.network.model.response.auth.AuthResponse
import com.fenlabex.network.retrofit.Api

data class AuthBySignParams(val password: String, val recaptcha: String?)

/** Signs in again with the secret the server handed out at the last sign-in. */
class AuthBySignUseCase(private val api: Api) {
    suspend operator fun invoke(params: AuthBySignParams): AuthResponse = api.authBySign(params).data
}
