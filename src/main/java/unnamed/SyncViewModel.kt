/*
 * Loads the user's settings from the server into the settings repository when a token exists. It
 * also runs a callback on each emission of the user settings flow.
 */
package unnamed

import android.app.Activity
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import settings.SettingsRepository
import timber.log.Timber
import token.UserTokenManager

interface SyncViewModel

class ScopeProvider {
    /**
     * Main.immediate with a SupervisorJob: work runs on the main thread, and one failing child
     * doesn't cancel the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

/** Keeps the user's settings in step with the server, beyond the life of any one screen. */
class SyncViewModelImpl(
    val scopeProvider: ScopeProvider,
    private val api: Api,
    private val tokens: UserTokenManager,
    private val settingsRepository: SettingsRepository,
    private val userFlow: UserFlowSource
) : SyncViewModel {
    suspend fun sync() {
        if (tokens.accessToken == null) return
        try {
            settingsRepository.settingsState.value = api.getUserSettings()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    suspend fun collectSettings(activity: Activity, onSettingsChanged: () -> Unit) {
        userFlow.userSettings.collect { onSettingsChanged() }
    }
}
