/*
 * Runs as a WorkManager coroutine job that decides whether to post the mission reminder and, if
 * so, posts it. It first works out two flags, whether notifications can reach the user and whether
 * the app is visible, and hands both to the decider, which alone makes the choice. Once allowed,
 * it creates the channel, builds the notification from the SDK config and the reminder texts, and
 * attaches a tap intent that opens the home screen. The shown day goes to storage only after
 * notify has been called.
 */
package com.fenlabex.smartico.data

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.bet20.R

import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.LogConfig
import unnamed.MissionReminderDecider
import unnamed.MissionReminderStorage
import unnamed.MissionReminderTexts
import unnamed.SdkConfigHolder
import unnamed.WallClockProvider

/**
 * Shows the daily mission reminder notification when [MissionReminderDecider]
 * allows it, and records the local epoch day on which it was shown.
 */
internal class MissionReminderWorker(
    appContext: Context,
    params: WorkerParameters,
    private val configHolder: SdkConfigHolder,
    private val decider: MissionReminderDecider,
    private val storage: MissionReminderStorage,
    private val wallClockProvider: WallClockProvider,
    private val texts: MissionReminderTexts,
    private val logConfig: LogConfig = LogConfig(),
) : CoroutineWorker(appContext, params) {

    /**
     * Both the skipped path and the shown path return success, so WorkManager marks the run as
     * finished and does not retry it.
     */
    override suspend fun doWork(): Result {
        val config = configHolder.config
        val ctx = applicationContext

        // Enabled unless notifications are blocked app-wide or the reminder channel is muted.
        val notifications = NotificationManagerCompat.from(ctx)
        val notificationsEnabled = if (notifications.areNotificationsEnabled()) {
            val existingChannel = notifications.getNotificationChannelCompat(CHANNEL_ID)
            // A missing channel counts as enabled, because the channel is only created further
            // down, after the decider allows the first reminder.
            existingChannel == null || existingChannel.importance != NotificationManagerCompat.IMPORTANCE_NONE
        } else {
            false
        }

        // The process lifecycle is read on the main thread; STARTED or RESUMED means a visible
        // activity, so the app counts as in the foreground.
        val appInForeground = withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        // When the decider declines, nothing is posted and no day is stored.
        if (!decider.shouldShow(notificationsEnabled, appInForeground)) {
            return Result.success()
        }

        // Creating an existing channel again is a no-op, so it is ensured on every fire.
        val notifier = NotificationManagerCompat.from(ctx)
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(ctx.getString(R.string.smartico_mission_reminder_channel_name))
            .build()
        notifier.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(config.smallIcon)
            .setContentTitle(texts.title(config))
            .setContentText(texts.body(config))
            .setContentIntent(buildContentIntent(ctx))
            .setAutoCancel(true)
            .build()

        // Because the ID is fixed, a new reminder replaces one that is still in the tray.
        notifier.notify(NOTIFICATION_ID, notification)

        // The day is stored in the device's local time zone.
        val now = wallClockProvider.currentTimeMillis()
        // The offset is added before the integer division. With UTC+2 (7,200,000 ms), 23:30 UTC on
        // day N becomes 01:30 local time, so the stored value is N+1. getOffset(now) includes
        // daylight-saving time.
        storage.recordShown((now + TimeZone.getDefault().getOffset(now)) / DAY_MILLIS)
        return Result.success()
    }

    /**
     * TaskStackBuilder wraps the tap intent in a task stack. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras each time.
     */
    private fun buildContentIntent(context: Context): PendingIntent {
        val launch = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("deeplink", "/offers_for_you")
            action = Intent.ACTION_VIEW
        }
        val backStack = TaskStackBuilder.create(context).apply {
            addNextIntent(launch)
        }
        return backStack.getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private companion object {
        private const val CHANNEL_ID = "smartico_mission_reminder"
        private const val NOTIFICATION_ID = 5459282
        /**
         * This is 86,400,000 ms. It is the divisor that turns local milliseconds into a day count.
         */
        private const val DAY_MILLIS: Long = 24L * 60L * 60L * 1_000L
    }
}
