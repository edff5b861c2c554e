/*
 * Shows the About page. A state holder reads the app's name and version once, when it is created,
 * and the screen lists them with links from the backend configuration and a row into the
 * environment screen. Each link row appears only when the configuration has that URL, so a link is
 * missing before the configuration loads or when the backend leaves it out.
 */
package com.fenlabex.app.architecture.features.aboutApplication.presentation

import android.app.Activity
import android.content.Context
import cc.statusBarHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
import ui.SettingsPage
import ui.SettingsRow
import ui.openUrl
import ui.rememberAppConfig
import unnamed.EnvironmentScreen
import unnamed.MessageBus

/** The app's name and version, and the way into the environment it points at. */
class AboutApplicationStateHolder(context: Context, private val bus: MessageBus) : ViewModel() {
    val name: String = context.getString(R.string.app_name)
    /**
     * Package info may carry no version name; orEmpty shows an empty version in that case.
     */
    val version: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /**
     * Posts the environment destination on the message bus instead of navigating from here.
     */
    fun openEnvironment() = bus.post(EnvironmentScreen)
}

/** About: name, version, the backend's terms, privacy and support links, and Environment. */
@Composable
fun AboutApplicationScreen(viewModel: AboutApplicationStateHolder) {
    val context = LocalContext.current
    val config = rememberAppConfig()
    SettingsPage(stringResource(R.string.about_title), (context as Activity).statusBarHeight()) {
        Text(viewModel.name, Modifier.padding(16.dp))
        Text(stringResource(R.string.about_version, viewModel.version), Modifier.padding(16.dp))
        listOf(R.string.about_terms to config?.termsUrl, R.string.about_privacy to config?.privacyUrl, R.string.about_support to config?.supportUrl)
            .forEach { (label, url) -> if (url != null) SettingsRow(stringResource(label)) { context.openUrl(url) } }
        SettingsRow(stringResource(R.string.environment_title)) { viewModel.openEnvironment() }
    }
}
