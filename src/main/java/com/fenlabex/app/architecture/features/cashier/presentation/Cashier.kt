/*
 * Draws the cashier screen for either a deposit or a withdrawal, from a CashierHolder kept per
 * ScreenState. The holder loads the balance, methods and payments itself and reports results in
 * its message. Every control sends a CashierAction through onAction instead of changing state
 * directly.
 */
package com.fenlabex.app.architecture.features.cashier.presentation

import Gc.ScreenState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.core.domain.model.CashType
import login.ErrorColor
import login.StartForm
import login.StartTextField
import org.koin.androidx.compose.koinViewModel

/** The cashier: balance, payment methods, the amount (and a deposit's bonus code), the user's payments. */
@Composable
fun Cashier(modifier: Modifier, cashType: CashType, bonusCode: String?, onAction: (Any) -> Unit, viewModel: ScreenState = koinViewModel()) {
    // Keyed only on viewModel, so a new cashType or bonusCode does not rebuild the holder while
    // the same ScreenState is used.
    val holder = remember(viewModel) { CashierHolder(viewModel, cashType, bonusCode) }
    // This one flag picks the title, the withdrawable line, the bonus-code field and the button
    // label.
    val deposit = cashType == CashType.DEPOSIT
    val textColor = colorResource(R.color.textPrimary)
    Box(modifier) {
        StartForm(stringResource(if (deposit) R.string.deposit else R.string.cashier_withdrawal)) {
            holder.account.value?.let {
                // A null amount shows as 0.0.
                Text(stringResource(R.string.profile_balance, it.currency, it.amount ?: 0.0), color = textColor)
                // The withdrawable sum shows only for withdrawals, because submit checks
                // withdrawals against it.
                if (!deposit) Text(stringResource(R.string.cashier_withdrawable, it.currency, it.availableForWithdrawal), color = textColor)
            }
            holder.methods.value.forEach { method ->
                val selected = holder.method.value == method.id
                // The whole row is selectable and the radio button has no handler of its own. A
                // method without an id sends "" as its id.
                Row(Modifier.fillMaxWidth().selectable(selected) { onAction(CashierAction.SelectMethod(method.id.orEmpty())) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = selected, onClick = null)
                    Text(method.name.orEmpty(), color = textColor)
                }
            }
            // The text is kept raw; submit parses it.
            StartTextField(holder.amount.value, { onAction(CashierAction.Amount(it)) }, stringResource(R.string.cashier_amount))
            if (deposit) StartTextField(holder.bonusCode.value, { onAction(CashierAction.BonusCode(it)) }, stringResource(R.string.cashier_bonus_code))
            // The one message line shows validation errors, server refusals, I/O errors and a
            // withdrawal's result.
            holder.message.value?.let { Text(it, color = ErrorColor) }
            Button(onClick = { onAction(CashierAction.Submit) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (deposit) R.string.deposit else R.string.cashier_withdraw))
            }
            holder.payments.value.forEach {
                // Any payment whose type is not the deposit value is labelled as a withdrawal.
                val type = if (it.type == CashType.DEPOSIT.value) R.string.deposit else R.string.cashier_withdrawal
                Text(stringResource(R.string.cashier_payment, stringResource(type), it.amount.orEmpty(), it.currency.orEmpty(), it.status.orEmpty()), color = textColor)
            }
        }
    }
}
