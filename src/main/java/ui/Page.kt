package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import login.StartForm

/** A screen's page in the app's dark theme: its title over a scrolling column, below the status bar. */
@Composable
fun Page(title: String, top: Dp, content: @Composable ColumnScope.() -> Unit) = Themed { StartForm(title, PaddingValues(top = top), content) }

/** A dialog's or sheet's content: its title over its controls, as high as they need. */
@Composable
fun Sheet(title: String, content: @Composable ColumnScope.() -> Unit) = Themed {
    Column(Modifier.fillMaxWidth().background(colorResource(R.color.bgBasicPrimary)).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.h6)
        content()
    }
}

@Composable
fun Themed(content: @Composable () -> Unit) = MaterialTheme(colors = darkColors()) {
    CompositionLocalProvider(LocalContentColor provides colorResource(R.color.textPrimary), content = content)
}
