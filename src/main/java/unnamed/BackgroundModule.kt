/*
 * Registers with Koin the push, background-work and video objects. Most are single instances. The
 * two workers are built by Koin's WorkManager factory when a job runs, and the video view model is
 * created per owner.
 */
package unnamed

import androidx.work.WorkManager
import com.fenlabex.app.architecture.core.common.workers.BackgroundWork
import com.fenlabex.app.architecture.core.common.workers.RefreshTokenWorker
import com.fenlabex.bet20.R
import com.fenlabex.smartico.data.MissionReminderWorker
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Push, background work and the full-screen video: what the manifest's service, WorkManager and the video screen get. */
val backgroundModule = module {
    // Bound only as PayloadSource, so asking Koin for a PayloadParser by its own type does not
    // resolve.
    single<PayloadSource> { PayloadParser() }
    single { FirebaseConfig() }
    single { DeviceInfoSource() }
    single { NotificationSettings(get()) }
    single { TokenStore() }
    single { ChannelRegistry() }
    // Needs the Android context to have been given when Koin started.
    single { WorkManager.getInstance(androidContext()) }
    single { BackgroundWork(get()) }
    // it.get() takes the WorkerParameters that the worker factory passes in; the other two
    // arguments are resolved from Koin by type.
    worker { RefreshTokenWorker(androidContext(), it.get(), get(), get()) }
    // Wraps one SdkConfig built from the notification icon and the reminder title and body string
    // resources.
    single { SdkConfigHolder(SdkConfig(R.drawable.ic_notification_small, R.string.smartico_mission_reminder_title, R.string.smartico_mission_reminder_body)) }
    single { MissionReminderStorage(androidContext()) }
    single { WallClockProvider() }
    single { MissionReminderDecider(get(), get()) }
    single { MissionReminderTexts(androidContext()) }
    // The first two arguments are the context and the factory's WorkerParameters; the other five
    // come from Koin by type.
    worker { MissionReminderWorker(androidContext(), it.get(), get(), get(), get(), get(), get()) }
    single { VideoStateHolder() }
    single { VideoPlayerHolder(androidContext()) }
    single { VideoPlayerController(get()) }
    viewModel { FullScreenVideoViewModel(get(), get()) }
}
