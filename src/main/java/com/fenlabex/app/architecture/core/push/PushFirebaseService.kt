/*
 * Firebase messaging service that turns each incoming data message into a notification whose tap
 * opens HomeActivity with extras taken from the parsed payload. It first filters the message and
 * reports the push. The payload type then picks the intent extras, and a notification is posted
 * under a random id. When an image URL is present, a background job downloads it and updates that
 * same notification. New tokens are cached in the background.
 */
package com.fenlabex.app.architecture.core.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenlabex.app.architecture.features.home.presentation.HomeActivity
import com.fenlabex.bet20.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.UUID
import org.koin.android.ext.android.inject
import unnamed.ChannelRegistry
import unnamed.ContextScopeFactory
import unnamed.DeviceInfoSource
import unnamed.Logger
import unnamed.NotificationImages
import unnamed.PayloadParser
import unnamed.PayloadSource
import unnamed.DeeplinkPayload
import unnamed.UrlPayload
import unnamed.TpidPayload
import unnamed.PromoPayload
import unnamed.RawPayload
import unnamed.TokenStore
import unnamed.FirebaseConfig
import unnamed.NotificationSettings

class PushFirebaseService : FirebaseMessagingService(), CoroutineScope {
    private val firebaseConfig by inject<FirebaseConfig>()
    private val notificationSettings by inject<NotificationSettings>()
    private val payloadParser by inject<PayloadSource>()
    private val channelRegistry by inject<ChannelRegistry>()
    private val tokenStore by inject<TokenStore>()
    private val deviceInfo by inject<DeviceInfoSource>()
    /**
     * Parent of the background jobs that add it to their context, and cancelled in onDestroy. As a
     * SupervisorJob, a failure in one child does not cancel the others.
     */
    private val serviceJob = SupervisorJob()

    /**
     * A new context is built on each read, and it does not include serviceJob.
     */
    override val coroutineContext: CoroutineContext get() = ContextScopeFactory.create()

    override fun onDestroy() {
        super.onDestroy()
        serviceJob.cancel()
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        // Messages with this key are dropped before anything else runs, so they show no
        // notification and are not counted by onPushReceived.
        if (msg.data.containsKey("af-uinstall-tracking")) return
        // This scope has no serviceJob, so onDestroy does not cancel the report.
        CoroutineScope(Dispatchers.IO).launch {
            notificationSettings.onPushReceived()
        }
        val data = msg.data
        val iconUrl: String? = data["image"]
        val payload = (payloadParser as PayloadParser).parse(data)
        // A deeplink gives deeplink and tpid extras, and a URL gives url and tpid. Promo and raw
        // payloads put their promoId or raw JSON under the tpid key. An unrecognized payload is
        // logged and no notification is shown.
        val intent = when (payload) {
            is DeeplinkPayload -> {
                val deeplink = payload.deeplink
                // Example: "MyBets" matches with case ignored, so the bets refresh in the
                // background while the notification is still being built.
                if (deeplink.equals("mybets", ignoreCase = true)) {
                    CoroutineScope(Dispatchers.IO + serviceJob).launch {
                        channelRegistry.refreshBets()
                    }
                }
                buildPendingIntent(
                    deeplink = deeplink,
                    tpid = payload.tpid,
                )
            }
            is UrlPayload -> buildPendingIntent(url = payload.url, tpid = payload.tpid)
            is TpidPayload -> buildPendingIntent(tpid = payload.tpid)
            is PromoPayload -> buildPendingIntent(tpid = payload.promoId)
            is RawPayload -> buildPendingIntent(tpid = payload.rawDataJson)
            else -> {
                Logger.logUnknown()
                return
            }
        }
        // The random id keeps each push as its own notification. The image job reuses this id to
        // update the same entry.
        val id = UUID.randomUUID().hashCode()
        val channelId = getString(R.string.channel_notifications)
        // A missing title or body becomes an empty string.
        val title = data["title"] ?: ""
        val message = data["body"] ?: ""
        val notificationBuilder =
            NotificationCompat.Builder(this@PushFirebaseService, channelId).apply {
                setContentTitle(title)
                setContentText(message)
                setAutoCancel(true)
                val alarmSound =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                setSound(alarmSound)
                setContentIntent(intent)
                setColor(getApplicationContext().getColor(R.color.dtEvent))
                setSmallIcon(R.drawable.ic_notification_small)
            }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8.0 a notification needs a channel. Creating it again on every message does
        // not change the importance of an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.push_notifications_all)
            val notificationChannel =
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(id, notificationBuilder.build())
        if (iconUrl != null) {
            // Runs after the first notify, so the text notification appears at once and the image
            // arrives later under the same id.
            CoroutineScope(Dispatchers.IO + serviceJob).launch(Dispatchers.IO) {
                NotificationImages.downloadAndShowImage(
                    this@PushFirebaseService,
                    iconUrl,
                    notificationManager,
                    id,
                    notificationBuilder,
                )
            }
        }
    }

    /**
     * Caching runs on IO and is cancelled with the service through serviceJob.
     */
    override fun onNewToken(token: String) {
        CoroutineScope(Dispatchers.IO + serviceJob).launch {
            tokenStore.cache(token)
        }
    }

    /**
     * Each null argument is left out of the extras, so HomeActivity sees only the keys this
     * payload set.
     */
    private fun buildPendingIntent(
        deeplink: String? = null,
        url: String? = null,
        tpid: String?,
    ): PendingIntent {
        val intent = Intent(this@PushFirebaseService, HomeActivity::class.java)
        // With CLEAR_TOP, any activities above an existing HomeActivity in the task are closed
        // when it is opened.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (deeplink != null) intent.putExtra("deeplink", deeplink)
        if (url != null) intent.putExtra("url", url)
        if (tpid != null) intent.putExtra("tpid", tpid)
        intent.action = Intent.ACTION_VIEW
        return TaskStackBuilder.create(this@PushFirebaseService).run {
            addNextIntent(intent)
            // A random request code keeps each PendingIntent distinct, so UPDATE_CURRENT does not
            // overwrite the extras of an earlier notification. An explicit mutability flag is
            // required when targeting Android 12 or higher.
            getPendingIntent(UUID.randomUUID().hashCode(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }!!
    }
}
