/*
 * Shows a sheet where a share code is typed and loaded through BetApi. On success the code's
 * outcomes become the activity's BetslipViewModel slip and the dialog closes; on failure the line
 * under the field shows the server's message or the exception's.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.share_code

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.betslip.domain.BET_BUILDER
import com.fenlabex.coupon.domain.data.CouponOutcome
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.compose.koinInject
import ui.Sheet
import unnamed.BetApi
import unnamed.Betslip
import unnamed.BetslipViewModel

/** A share code's betslip: the code's outcomes, loaded from the server, become Home's betslip; an unknown code shows the server's error. */
@Composable
fun ShareCodeInputContent(dialog: ShareCodeInputDialog) {
    val api = koinInject<BetApi>()
    val scope = rememberCoroutineScope()
    // Both values are remembered across recompositions only; they are lost when the dialog is
    // recreated.
    var code by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    Sheet(stringResource(R.string.bet_share_code)) {
        OutlinedTextField(code, { code = it }, label = { Text(stringResource(R.string.bet_share_code)) })
        error?.let { Text(it) }
        Button({
            scope.launch {
                // The code is trimmed, so spaces around it are ignored. Each tap launches its own
                // request.
                runCatching { api.loadShareCode(code.trim()) }.onSuccess { shared ->
                    val outcomes = shared.outcomes.map {
                        // Each shared outcome becomes a CouponOutcome carrying its odds. The last
                        // flag is true only when the shared coupon's type is BET_BUILDER.
                        CouponOutcome(it.outcomeId, it.marketId, it.eventId, it.eventType, it.specifiers, it.outcomeType, it.odds, null, shared.type == BET_BUILDER)
                    }
                    // update replaces the whole slip, dropping any earlier picks, and takes the
                    // type from the shared coupon.
                    dialog.requireActivity().getViewModel<BetslipViewModel>().update(Betslip(outcomes, shared.type))
                    dialog.dismiss()
                }.onFailure { error = it.serverError().message() ?: it.message }
            }
        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.bet_load)) }
    }
}
