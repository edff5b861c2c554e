package com.fenlabex.app.architecture.features.betslip.presentation.view.bet_limit_exceeded_dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.fenlabex.app.R
import org.koin.core.context.GlobalContext
import ui.Sheet
import unnamed.MessageBus
import unnamed.WebPageScreen

/** The limit the bet went over, as the server tells it; the limits page, or cancel. */
@Composable
fun BetLimitExceededContent(subTitle: String, onOpenBetLimits: () -> Unit, onCancel: () -> Unit) = Sheet(stringResource(R.string.bet_limit_title)) {
    Text(subTitle)
    Button(onOpenBetLimits, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bet_limits)) }
    TextButton(onCancel, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bet_cancel)) }
}

/** Opens the bet limits, the responsible gaming page of the app config, in the app. */
fun FragmentActivity.openBetLimits() =
    GlobalContext.get().get<MessageBus>().post(WebPageScreen(getString(R.string.bet_limits), type = "responsible_gaming", appendLangToUrlPath = true, useToken = true))
