/*
 * Turns each incoming push data message into a system notification. The data keys choose what a
 * tap opens: the start screen with a deeplink extra, a plain view intent for a url, or just the
 * start screen. Each notification gets a random id, so new pushes stack instead of replacing older
 * ones. If an image key is present, a coroutine tied to the service's job is started after the
 * text notification is posted, and it gets the same id and builder. onDestroy cancels that job.
 */
package com.fenlabex.app.architecture.core.view.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.start.splash.presentation.StartActivity

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

import unnamed.NotificationImages.downloadAndShowImage as showImageNotification

class PushFirebaseService : FirebaseMessagingService(), KoinComponent {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Parent job for the image coroutines. Because it is a supervisor, one failing download does
     * not cancel the others.
     */
    private val scope = SupervisorJob()

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel(null)
    }

    override fun onMessageReceived(notificationMessage: RemoteMessage) {
        // Messages with this key are dropped and show no notification.
        if (notificationMessage.data.containsKey("af-uinstall-tracking")) return

        val deeplinkIntent = when {
            // A deeplink key wins over a url key when both are present; a null value becomes an
            // empty string.
            notificationMessage.data.keys.contains("deeplink") -> {
                val url = notificationMessage.data["deeplink"].orEmpty()

                Intent(this, StartActivity::class.java).apply {
                    putExtra("deeplink", url)
                }
            }

            notificationMessage.data.keys.contains("url") -> {
                val url = notificationMessage.data["url"].orEmpty()

                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
            }

            else -> Intent(this, StartActivity::class.java)
        }

        // A random request code gives each notification its own PendingIntent, which the next push
        // does not cancel.
        val intent = PendingIntent.getActivity(
            this,
            UUID.randomUUID().hashCode(),
            deeplinkIntent,
            FLAG_IMMUTABLE or FLAG_CANCEL_CURRENT
        )

        val title = notificationMessage.data["title"].orEmpty()
        val text = notificationMessage.data["body"].orEmpty()
        val image = notificationMessage.data["image"]
        val channelId = getString(R.string.notification_channel_id)

        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(title)
            setContentText(text)
            setAutoCancel(true)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            setContentIntent(intent)
            setColor(applicationContext.getColor(R.color.teal_piropiro))
            setSmallIcon(R.drawable.ic_notify_logo)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val id = UUID.randomUUID().hashCode()

        // Notification channels exist only from API 26. Creating a channel that already exists
        // does not change its importance, so repeating this on every push is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_name)

            val channel = NotificationChannel(
                channelId,
                channelName,
                IMPORTANCE_DEFAULT
            )

            notificationManager.createNotificationChannel(channel)
        }

        // The text notification is posted before the image coroutine starts, so it does not wait
        // for the image.
        notificationManager.notify(id, notificationBuilder.build())

        // Both null and empty image values skip the download.
        if (!image.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO + scope).launch(Dispatchers.IO) {
                showImageNotification(
                    context = this@PushFirebaseService,
                    imageUrl = image,
                    notificationManager = notificationManager,
                    notificationID = id,
                    notificationBuilder = notificationBuilder
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        // Each new messaging token is passed to AppsFlyer as its uninstall-tracking token.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
