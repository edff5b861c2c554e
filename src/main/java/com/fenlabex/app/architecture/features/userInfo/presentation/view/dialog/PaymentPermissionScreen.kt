package com.fenlabex.app.architecture.features.userInfo.presentation.view.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlabex.app.R
import com.fenlabex.core.domain.model.CashType
import login.ErrorColor
import login.StartForm
import unnamed.MessageBus
import unnamed.ThemeProvider
import unnamed.UserDetailsScreen

/** A refused payment: leads to the user's details with the fields the server asked for, for the refused payment's cash type. */
class PaymentPermissionViewModel(private val bus: MessageBus, private val arguments: SavedStateHandle) : ViewModel() {
    fun openDetails(requiredFields: List<String>) = bus.post(UserDetailsScreen(arguments.get<CashType>("cashType"), requiredFields))
}

/** The refusal: its title, the server's message and the way to the details it asks for. */
@Composable
fun PaymentPermissionScreen(viewModel: PaymentPermissionViewModel, theme: ThemeProvider, title: String, error: String, requiredFields: List<String>, topPadding: Dp) {
    MaterialTheme(colors = theme.currentTheme().colors()) {
        StartForm(title, PaddingValues(top = topPadding)) {
            Text(error, color = ErrorColor)
            Button(onClick = { viewModel.openDetails(requiredFields) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.payment_fill_details)) }
        }
    }
}
