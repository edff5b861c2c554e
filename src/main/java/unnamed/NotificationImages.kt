/*
 * Downloads an image by URL, then reposts the notification under the same id with the image as its
 * large icon and big picture. The download blocks the calling thread. A failed download or an
 * undecodable image is logged or ignored, and the notification is left unchanged.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import java.net.URL
import timber.log.Timber

/** Adds a push's image to the notification already shown under the id. */
object NotificationImages {
    fun downloadAndShowImage(
        context: Context,
        imageUrl: String,
        notificationManager: NotificationManager,
        notificationID: Int,
        notificationBuilder: NotificationCompat.Builder,
    ) {
        val image = runCatching { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } }
            .onFailure { Timber.w(it, "No image at %s", imageUrl) }.getOrNull() ?: return
        notificationBuilder.setLargeIcon(image).setStyle(NotificationCompat.BigPictureStyle().bigPicture(image))
        notificationManager.notify(notificationID, notificationBuilder.build())
    }
}
