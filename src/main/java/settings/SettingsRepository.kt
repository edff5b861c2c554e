package settings

import com.fenlabex.network.model.response.usersettings.UserRemotePreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user's settings as the server last sent them; null before the first sync. */
class SettingsRepository {
    val settingsState = MutableStateFlow<UserRemotePreferences?>(null)
}
