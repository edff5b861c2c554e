/*
 * Two splash entry points share one centred layout that shows a title over a loading line. The
 * fragment's version always shows the app name and no top padding. The activity's version collects
 * the configuration flow and shows the configuration's title once one has arrived. It falls back
 * to the app name before the first emission or when that title is null.
 */
package com.fenlabex.app.architecture.features.start.splash.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import appconfig.AppConfig
import com.fenlabex.app.R
import ii.SplashViewModel
import kotlinx.coroutines.flow.Flow

/** The splash fragment's screen: the app's name while it routes. */
@Composable
fun SplashScreen(viewModel: SplashViewModel) {
    // The title is always the string resource, whatever the view model holds, with no top padding.
    SplashContent(title = stringResource(R.string.app_name), topPadding = Dp(0f))
}

/** StartActivity's backdrop: the name the backend's configuration gives, once it has arrived. */
@Composable
fun SplashScreen(configFlow: Flow<AppConfig>, topPadding: Dp) {
    // A null initial value gives the first frame something to draw before the flow emits.
    val config by configFlow.collectAsState(initial = null)
    SplashContent(title = config?.title ?: stringResource(R.string.app_name), topPadding = topPadding)
}

@Composable
private fun SplashContent(title: String, topPadding: Dp) {
    // Fills the screen with the primary background, pushes the content down by topPadding and
    // centres it both ways.
    Column(
        modifier = Modifier.fillMaxSize().background(colorResource(R.color.bgBasicPrimary)).padding(top = topPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, style = MaterialTheme.typography.h4, color = colorResource(R.color.textPrimary))
        Text(stringResource(R.string.splash_loading), color = colorResource(R.color.textPrimary))
    }
}
