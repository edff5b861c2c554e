package com.fenlabex.app.architecture.features.environmentControl

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
import com.fenlabex.app.environmentSettings
import ui.SettingsPage
import ui.SettingsRow
import ui.pxToDp
import unnamed.Settings

/**
 * The environments the app can point at: the default of res/values/environment.xml, and the one
 * set now when it is another. A choice goes to the "environment" preferences, which the network
 * client reads for each call.
 */
class EnvironmentPresenter(private val context: Context) : ViewModel() {
    val current = mutableStateOf(environmentSettings(context))
    private val default = Settings(context.getString(R.string.environment_key), context.getString(R.string.environment_base_url))
    val environments = listOf(default, current.value).distinct()

    fun choose(environment: Settings) {
        context.getSharedPreferences("environment", Context.MODE_PRIVATE).edit()
            .putString("key", environment.key).putString("base_url", environment.baseUrl).apply()
        current.value = environment
    }
}

/** The environments with their base URLs, the current one marked; a tap points the app at another. */
@Composable
fun ContentScreen(statusBarHeight: Int, presenter: EnvironmentPresenter) {
    val current by presenter.current
    SettingsPage(stringResource(R.string.environment_title), LocalContext.current.pxToDp(statusBarHeight)) {
        presenter.environments.forEach { SettingsRow("${it.key} — ${it.baseUrl}", it == current) { presenter.choose(it) } }
    }
}
