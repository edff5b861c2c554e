/*
 * Exposes the repository's settings state as a flow with null values dropped.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import settings.SettingsRepository

class UserFlowSource(settingsRepository: SettingsRepository) {
    val userSettings = settingsRepository.settingsState.filterNotNull()
}
