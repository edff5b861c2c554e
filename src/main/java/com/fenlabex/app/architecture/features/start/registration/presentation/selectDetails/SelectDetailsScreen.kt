/*
 * Lists the options a SelectDetailsViewModel loaded as text buttons. Tapping one has the view
 * model build the result bundle, which also navigates back, and posts that bundle through the
 * activity's fragment manager.
 */
package com.fenlabex.app.architecture.features.start.registration.presentation.selectDetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.fenlabex.app.R
import login.StartForm
import messages.sendFragmentMessage
import ui.pxToDp

/** The options of one registration field; choosing one hands it back to the registration. */
@Composable
fun SelectDetailsScreen(viewModel: SelectDetailsViewModel, statusBarHeight: Int) {
    val options by viewModel.options
    // The cast requires the composable to be hosted in a FragmentActivity; any other context
    // throws ClassCastException.
    val activity = LocalContext.current as FragmentActivity
    // statusBarHeight arrives in pixels and is converted to dp to keep the title below the status
    // bar.
    StartForm(title = stringResource(R.string.select_details_title), paddings = PaddingValues(top = activity.pxToDp(statusBarHeight))) {
        options.forEach { option ->
            TextButton(onClick = { activity.supportFragmentManager.sendFragmentMessage(viewModel.select(option)) }) {
                Text(option.second, color = colorResource(R.color.textPrimary))
            }
        }
    }
}
