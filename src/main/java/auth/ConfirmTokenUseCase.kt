package auth

import com.fenlabex.network.model.request.passwordrecovery.PasswordCheckTokenRequest
import com.fenlabex.network.model.response.auth.AuthResponse
import com.fenlabex.network.retrofit.Api

/** Confirms the token of an e-mail confirmation link; the server answers with a session. */
class ConfirmTokenUseCase(private val api: Api) {
    suspend operator fun invoke(token: String): AuthResponse = api.confirmToken(PasswordCheckTokenRequest(token)).data
}
