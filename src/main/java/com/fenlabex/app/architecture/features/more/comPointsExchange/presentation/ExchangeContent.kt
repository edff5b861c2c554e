/*
 * Draws the exchange sheet from ComPointExchangeViewModel, which is scoped to the sheet fragment
 * so its state lasts as long as the sheet. Each point kind is a text button that selects it and is
 * shown bold while chosen. The amount field, the computed money, the balance and the message all
 * read the view model's state, so any change recomposes them.
 */
package com.fenlabex.app.architecture.features.more.comPointsExchange.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.fenlabex.app.R
import login.StartTextField
import org.koin.androidx.compose.koinViewModel
import ui.Sheet

/** The exchange sheet: the points of each kind, the amount to exchange, the money it gives and the balance it goes to. */
@Composable
fun ExchangeContent(sheet: ComPointExchangeFragment, viewModel: ComPointExchangeViewModel = koinViewModel(viewModelStoreOwner = sheet)) {
    Sheet(stringResource(R.string.compoints_title)) {
        val currency = viewModel.mainAccount()?.currency.orEmpty()
        Row {
            viewModel.accounts().forEach { (type, points) ->
                TextButton(onClick = { viewModel.type.value = type }) {
                    Text(stringResource(R.string.compoints_points, type.replaceFirstChar(Char::uppercase), points.amount), fontWeight = if (viewModel.type.value == type) FontWeight.Bold else null)
                }
            }
        }
        // Non-digit characters are dropped as they are typed, so amount holds only digits or is
        // empty.
        StartTextField(viewModel.amount.value, { viewModel.amount.value = it.filter(Char::isDigit) }, stringResource(R.string.compoints_amount))
        // money() multiplies the points by the chosen kind's rate for the main account's currency.
        // For example, 250 points at a rate of 0.02 give 5.0. A missing rate or a missing main
        // account gives 0.0.
        Text(stringResource(R.string.compoints_money, viewModel.money(), currency))
        // Hidden when there is no main account; a null amount shows as 0.0.
        viewModel.mainAccount()?.let { Text(stringResource(R.string.profile_balance, currency, it.amount ?: 0.0)) }
        viewModel.message.value?.let { Text(it) }
        Button(onClick = viewModel::exchange, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.compoints_exchange)) }
    }
}
