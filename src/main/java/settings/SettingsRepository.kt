package settings

import com.fenlabex.network.model.response.usersettings.UserRemotePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.OddsFormat

/** The signed-in user's settings as the server last sent them; null before the first sync. */
class SettingsRepository {
    val settingsState = MutableStateFlow<UserRemotePreferences?>(null)

    /** The odds format every screen shows odds in: the user's choice, decimal until it is known. */
    val oddsFormat: Flow<OddsFormat> = settingsState.map { it?.oddsFormat ?: OddsFormat.DECIMAL }
}
