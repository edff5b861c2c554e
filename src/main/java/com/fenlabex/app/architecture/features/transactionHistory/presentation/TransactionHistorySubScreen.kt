/*
 * Renders a transaction list from a ScreenStateHolder under a row of type filters. Tapping a
 * filter calls holder.select with its type. The holder's filter, payments, loaded flag and total
 * decide what is shown. Paging is driven by comparing the loaded count with the total.
 */
package com.fenlabex.app.architecture.features.transactionHistory.presentation

import Ag.ScreenStateHolder
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.fenlabex.app.R
import com.fenlabex.core.domain.model.CashType
import ui.Page
import ui.pxToDp

/** The payment types the history filters by, with their names; null is all of them. */
private val filters = listOf(
    null to R.string.transactions_all,
    CashType.DEPOSIT.value to R.string.transactions_deposits,
    CashType.WITHDRAWAL.value to R.string.transactions_withdrawals,
    "bet" to R.string.transactions_bets,
    "win" to R.string.transactions_wins,
)

/** The user's transactions, newest first, with the type filters and the next page on demand. */
@Composable
fun TransactionHistorySubScreen(holder: ScreenStateHolder, statusBarHeight: Int) {
    Page(stringResource(R.string.transactions_title), LocalContext.current.pxToDp(statusBarHeight)) {
        Row {
            filters.forEach { (type, name) ->
                TextButton(onClick = { holder.select(type) }) {
                    // The current filter is drawn bold; null equals null, so "all" is bold while
                    // no type is selected.
                    Text(stringResource(name), fontWeight = if (holder.filter.value == type) FontWeight.Bold else null)
                }
            }
        }
        holder.payments.forEach { payment ->
            Text(listOfNotNull(payment.time, payment.type, "${payment.amount} ${payment.currency}", payment.status).joinToString("  "))
        }
        // The loaded check keeps the "none" text from flashing before the first page arrives.
        if (holder.loaded.value && holder.payments.isEmpty()) Text(stringResource(R.string.transactions_none))
        // With 20 payments shown of a total of 45, the more button appears; at 45 of 45 it
        // disappears.
        if (holder.payments.size < holder.total.value) TextButton(onClick = holder::loadMore) { Text(stringResource(R.string.transactions_more)) }
    }
}
