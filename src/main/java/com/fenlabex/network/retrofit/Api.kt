package com.fenlabex.network.retrofit

import appconfig.AppConfig
import auth.AuthBySignParams
import com.fenlabex.network.model.request.auth.AuthRequest
import com.fenlabex.network.model.request.passwordrecovery.PasswordCheckTokenRequest
import com.fenlabex.network.model.response.auth.AuthResponseExtended
import com.fenlabex.network.model.response.userinfo.UserInfo
import com.fenlabex.network.model.response.usersettings.UserRemotePreferences
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's backend, at the base URL of the environment the app points at. */
interface Api {
    @GET("app/config")
    suspend fun getAppConfig(): AppConfig

    @POST("auth/login")
    suspend fun login(@Body request: AuthRequest): AuthResponseExtended

    @POST("auth/sign")
    suspend fun authBySign(@Body params: AuthBySignParams): AuthResponseExtended

    @POST("auth/verification")
    suspend fun verify(@Body request: AuthRequest): AuthResponseExtended

    @POST("auth/confirmation")
    suspend fun confirmToken(@Body request: PasswordCheckTokenRequest): AuthResponseExtended

    @GET("user/info")
    suspend fun getUserInfo(): UserInfo

    @GET("user/settings")
    suspend fun getUserSettings(): UserRemotePreferences
}
