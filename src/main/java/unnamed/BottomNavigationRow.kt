/*
 * Draws a Material bottom navigation bar with one slot per item, in list order. An item whose
 * titleRes is 0 gets an unselected slot with an empty spacer icon and no label, yet its clicks are
 * still forwarded. Each other item is selected when its isSelected test accepts
 * state.currentScreen, and that choice also picks its icon.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * The bottom bar's tabs; the one for the current screen is marked. The More slot stays empty
 * for the button drawn over it; the new bar is drawn on the surface colour.
 */
@Composable
fun BottomNavigationRow(items: List<BottomBarItem>, state: HomeState, isNewVersion: Boolean, onClick: (BottomBarItem) -> Unit) {
    val colors = MaterialTheme.colors
    BottomNavigation(backgroundColor = if (isNewVersion) colors.surface else colors.background) {
        for (item in items) {
            // Checked before any resource lookup, because stringResource cannot load a resource id
            // of 0.
            if (item.titleRes == 0) {
                BottomNavigationItem(selected = false, onClick = { onClick(item) }, icon = { Spacer(Modifier) })
                // Skips the labelled item below, so the slot is added once.
                continue
            }
            // By default isSelected compares with equals: a data object destination matches
            // itself, and a data-class destination matches when all its properties are equal.
            val selected = item.isSelected(state.currentScreen)
            BottomNavigationItem(
                selected = selected,
                onClick = { onClick(item) },
                icon = {
                    Image(
                        painter = painterResource(if (selected) item.selectedIconRes else item.iconRes),
                        contentDescription = null
                    )
                },
                label = { Text(stringResource(item.titleRes), fontSize = 11.sp) },
                selectedContentColor = colors.primary,
                unselectedContentColor = colors.onBackground
            )
        }
    }
}
