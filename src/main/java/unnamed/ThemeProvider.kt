/*
 * Supplies the app's one dark Material colour palette; currentTheme always returns DARK.
 */
package unnamed

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color

/** The app's colour theme. */
class ThemeProvider {
    fun currentTheme(): Theme = Theme.DARK

    enum class Theme {
        DARK;

        fun colors(): Colors = darkColors(
            primary = Color(0xFF2EBD59),
            primaryVariant = Color(0xFF1E8A40),
            secondary = Color(0xFFFFC107),
            background = Color(0xFF121A24),
            surface = Color(0xFF1B2633),
            onPrimary = Color.White,
            onSecondary = Color.Black,
            onBackground = Color.White,
            onSurface = Color.White
        )

        /**
         * Builds the whole palette again on each call just to read its background colour.
         */
        fun background(): Color = colors().background
    }
}
