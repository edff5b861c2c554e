/*
 * Gives Home's settings pages a shared frame and a shared row. SettingsPage sets the dark theme
 * and background and scrolls its content below topPadding. Each SettingsRow is a full-width
 * tappable line followed by a divider.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R

/** A settings page of Home: its title below the status bar, then its rows. */
@Composable
fun SettingsPage(title: String, topPadding: Dp, content: @Composable ColumnScope.() -> Unit) {
    MaterialTheme(colors = darkColors()) {
        // Surface supplies the content colour, so texts inside take textPrimary without setting it
        // themselves.
        Surface(Modifier.fillMaxSize(), color = colorResource(R.color.bgBasicPrimary), contentColor = colorResource(R.color.textPrimary)) {
            // The top padding comes before verticalScroll, so it stays fixed while the title and
            // rows scroll in the area below it.
            Column(Modifier.padding(top = topPadding).verticalScroll(rememberScrollState())) {
                Text(title, style = MaterialTheme.typography.h5, modifier = Modifier.padding(16.dp))
                content()
            }
        }
    }
}

/** A row that a tap acts on; the chosen one of a list of options carries a mark. */
@Composable
fun SettingsRow(text: String, chosen: Boolean = false, onClick: () -> Unit) {
    // fillMaxWidth comes before clickable, so the whole row width takes taps, and the 16dp padding
    // after it lies inside the tap area.
    Text(if (chosen) "✓ $text" else text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
    Divider()
}
