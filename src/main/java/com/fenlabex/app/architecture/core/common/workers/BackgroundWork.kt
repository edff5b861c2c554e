package com.fenlabex.app.architecture.core.common.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.fenlabex.smartico.data.MissionReminderWorker
import java.util.concurrent.TimeUnit
import storage.KeyValueStorage

/**
 * The app's periodic work, scheduled when Home opens: the token refresh while a secret to sign in
 * with is stored, and the gamification's daily mission reminder. Each first runs a period later.
 */
class BackgroundWork(private val workManager: WorkManager) {
    fun schedule() {
        if ((KeyValueStorage.values["secret_password"] as? String).isNullOrBlank()) {
            workManager.cancelUniqueWork(REFRESH_TOKEN)
        } else {
            val refresh = PeriodicWorkRequestBuilder<RefreshTokenWorker>(12, TimeUnit.HOURS)
                .setInitialDelay(12, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            workManager.enqueueUniquePeriodicWork(REFRESH_TOKEN, ExistingPeriodicWorkPolicy.KEEP, refresh)
        }
        val reminder = PeriodicWorkRequestBuilder<MissionReminderWorker>(1, TimeUnit.DAYS).setInitialDelay(1, TimeUnit.DAYS).build()
        workManager.enqueueUniquePeriodicWork(MISSION_REMINDER, ExistingPeriodicWorkPolicy.KEEP, reminder)
    }

    companion object {
        const val REFRESH_TOKEN = "refresh_token"
        const val MISSION_REMINDER = "mission_reminder"
    }
}
