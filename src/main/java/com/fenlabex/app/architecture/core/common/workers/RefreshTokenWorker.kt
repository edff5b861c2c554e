/*
 * Background job that signs in again with a password kept in key-value storage, then saves the new
 * access token and the new bm token from the response. Any failure ends the run as failed, so
 * WorkManager does not retry it.
 */
package com.fenlabex.app.architecture.core.common.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import auth.AuthBySignParams
import auth.AuthBySignUseCase

import com.fenlabex.network.model.response.auth.AuthResponse

import kotlinx.coroutines.CancellationException

import org.koin.core.component.KoinComponent

import storage.KeyValueStorage

import timber.log.Timber

import token.UserTokenManager

class RefreshTokenWorker(
    context: Context,
    params: WorkerParameters,
    private val authBySignUseCase: AuthBySignUseCase,
    private val userTokenManager: UserTokenManager
) : CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        // A missing or non-string value fails at once, and a blank one fails on the next line.
        val password = KeyValueStorage.values["secret_password"] as? String ?: return Result.failure()

        if (password.isBlank()) return Result.failure()

        val authResponse: AuthResponse = try {
            authBySignUseCase(AuthBySignParams(password, null))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.d(t)
            return Result.failure()
        }

        userTokenManager.saveAccessToken(authResponse.atoken)
        userTokenManager.saveBmToken(authResponse.bmToken)

        return Result.success()
    }
}
