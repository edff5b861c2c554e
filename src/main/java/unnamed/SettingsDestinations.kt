/*
 * Destinations of the Settings area that Home can navigate to.
 */
package unnamed

/** Settings and the screens its rows open. */
data object SettingsScreen : HomeDestination

data object OddsFormatScreen : HomeDestination

data object LanguagesScreen : HomeDestination

data class CurrenciesScreen(val showOnlyAddedCurrency: Boolean) : HomeDestination

data object FastSumScreen : HomeDestination

/**
 * Two flags tell the keyboard screen whether it opens after registration and whether it opens from
 * Settings.
 */
data class KeyboardScreen(val afterReg: Boolean, val fromSettings: Boolean) : HomeDestination

data object EnvironmentScreen : HomeDestination

data object AboutScreen : HomeDestination
