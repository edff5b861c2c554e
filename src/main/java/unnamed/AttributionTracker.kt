package unnamed

import android.app.Activity
import android.net.Uri

/** Remembers what the app was launched with (deep link and campaign extras) for attribution. */
class AttributionTracker {
    var launchUri: Uri? = null
        private set
    var launchCampaign: String? = null
        private set

    fun collectLauncherData(activity: Activity) {
        val intent = activity.intent ?: return
        launchUri = intent.data ?: launchUri
        launchCampaign = intent.getStringExtra("tpid") ?: launchCampaign
    }
}
