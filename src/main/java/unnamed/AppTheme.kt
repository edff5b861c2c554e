package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app's Material theme; its content is laid out centred along the bottom. */
@Composable
fun AppTheme(colors: Colors, content: @Composable () -> Unit) {
    MaterialTheme(colors = colors) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            content()
        }
    }
}
