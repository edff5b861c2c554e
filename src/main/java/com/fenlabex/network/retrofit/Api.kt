/*
 * Declares the backend calls that Retrofit turns into HTTP requests: app config and onboarding,
 * login and its follow-up steps, password reset and change, registration with its configuration
 * and lookup lists, and the user's info and settings. Each one is a suspend function, so callers
 * run it in a coroutine. A non-2xx answer arrives as an exception thrown by the call, not as a
 * returned value, and bodies are decoded by the converter the Retrofit instance was built with.
 */
package com.fenlabex.network.retrofit

import com.fenlabex.network.model.response.onboarding.OnboardingConfigResponse
import appconfig.AppConfig
import auth.AuthBySignParams
import com.fenlabex.network.model.request.auth.AuthRequest
import com.fenlabex.network.model.request.passwordrecovery.PasswordChangeRequest
import com.fenlabex.network.model.request.passwordrecovery.PasswordCheckTokenRequest
import com.fenlabex.network.model.request.passwordrecovery.PasswordResetRequest
import com.fenlabex.network.model.response.auth.AuthResponseExtended
import com.fenlabex.network.model.response.changepassword.ChangePasswordResponse
import com.fenlabex.network.model.response.configurations.RegistrationConfigurationResponse
import com.fenlabex.network.model.response.registration.NationalitiesResponse
import com.fenlabex.network.model.response.registration.OccupationCategoriesResponse
import com.fenlabex.network.model.response.registration.RegistrationResponse
import com.fenlabex.network.model.response.userinfo.UserInfo
import com.fenlabex.network.model.response.usersettings.UserRemotePreferences
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The app's backend, at the base URL of the environment the app points at. */
interface Api {
    @GET("app/config")
    suspend fun getAppConfig(): AppConfig

    @GET("app/onboarding")
    suspend fun getOnboardingConfig(): OnboardingConfigResponse

    /**
     * A login that needs a confirmation step or hits a ban fails with an error body whose code
     * LoginState reads to choose the next screen.
     */
    @POST("auth/login")
    suspend fun login(@Body request: AuthRequest): AuthResponseExtended

    @POST("auth/sign")
    suspend fun authBySign(@Body params: AuthBySignParams): AuthResponseExtended

    @POST("auth/verification")
    suspend fun verify(@Body request: AuthRequest): AuthResponseExtended

    @POST("auth/confirmation")
    suspend fun confirmToken(@Body request: PasswordCheckTokenRequest): AuthResponseExtended

    /**
     * Has no response body, so success only means that the call did not throw.
     */
    @POST("auth/password/reset")
    suspend fun resetPassword(@Body request: PasswordResetRequest)

    @POST("auth/password/change")
    suspend fun changePassword(@Body request: PasswordChangeRequest): ChangePasswordResponse

    @GET("registration/configuration")
    suspend fun getRegistrationConfiguration(): RegistrationConfigurationResponse

    /** Checks the fields of one registration step; a rejected field comes back in the error's "errors". */
    @POST("registration/validate")
    suspend fun validateRegistration(@Body fields: Map<String, String>)

    /**
     * Takes the registration fields as a flat name-to-value map, the same shape
     * validateRegistration takes.
     */
    @POST("registration")
    suspend fun register(@Body fields: Map<String, String>): RegistrationResponse

    @GET("registration/nationalities")
    suspend fun getNationalities(): NationalitiesResponse

    @GET("registration/occupations")
    suspend fun getOccupations(): OccupationCategoriesResponse

    @GET("user/info")
    suspend fun getUserInfo(): UserInfo

    @GET("user/settings")
    suspend fun getUserSettings(): UserRemotePreferences
}
