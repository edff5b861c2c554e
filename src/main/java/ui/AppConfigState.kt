package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import appconfig.AppConfig
import appconfig.AppConfigProvider
import org.koin.compose.koinInject
import timber.log.Timber

/** The backend's configuration: the one already loaded, or loaded now when there is none yet. */
@Composable
fun rememberAppConfig(provider: AppConfigProvider = koinInject()): AppConfig? =
    produceState<AppConfig?>(null, provider) {
        value = runCatching { provider.current() }.onFailure { Timber.d(it) }.getOrNull()
    }.value
