/*
 * Shows the risk-free bet refusal as a sheet. The given modifier applies only to the message text,
 * and the button calls whatever onCheckRulesClick the caller supplies.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view.risk_free_bet_error_dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import ui.Sheet

/** The bet broke the risk-free bet's rules; check rules opens them. */
@Composable
fun RiskFreeBetErrorDialogContent(onCheckRulesClick: () -> Unit, modifier: Modifier) = Sheet(stringResource(R.string.risk_free_title)) {
    Text(stringResource(R.string.risk_free_error), modifier)
    Button(onCheckRulesClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.risk_free_check_rules)) }
}
