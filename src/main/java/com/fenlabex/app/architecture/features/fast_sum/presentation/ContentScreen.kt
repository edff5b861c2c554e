/*
 * Lets the user edit the fast stake sums for the main account's currency and saves them through
 * BetInputSettings. FastSumHolder registers its handler for SaveFastSums and HomeDestination
 * actions with ScreenState. It then loads user info to find the main account and fills one text
 * field per default fast sum from the saved values. ContentScreen shows nothing under the title
 * until that load sets the selected currency. Its Save button sends SaveFastSums through onAction
 * instead of calling save directly.
 */
package com.fenlabex.app.architecture.features.fast_sum.presentation

import Gc.ScreenState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.architecture.features.fast_sum.presentation.model.FastSumCurrency
import com.fenlabex.app.architecture.features.fast_sum.presentation.model.SelectedFastSumCurrency
import com.fenlabex.app.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import settings.BetInputSettings
import timber.log.Timber
import ui.SettingsPage
import ui.SettingsRow
import ui.pxToDp
import unnamed.CurrenciesScreen
import unnamed.HomeApi
import unnamed.HomeDestination
import unnamed.MessageBus

/** Saves the fast sums as typed. */
data object SaveFastSums

/**
 * The fast sums of the main account's currency, the one stakes are in: typed, saved on this
 * device; the currency row switches among the user's own currencies.
 */
class FastSumHolder(screen: ScreenState) : KoinComponent {
    private val settings = get<BetInputSettings>()
    val currency = mutableStateOf<FastSumCurrency?>(null)
    val selected = mutableStateOf<SelectedFastSumCurrency?>(null)
    /**
     * The number of fields is fixed by the defaults, so saved sums beyond that count are dropped
     * on load.
     */
    val sums = List(BetInputSettings.DEFAULT_FAST_SUMS.size) { mutableStateOf("") }
    /**
     * Set true by a save and false by any edit, so the saved note shows only while the fields
     * match what was stored.
     */
    val saved = mutableStateOf(false)

    init {
        // HomeDestination actions are posted to the MessageBus unchanged. Any action other than
        // these two is ignored.
        screen.handleActionsWith { action ->
            when (action) {
                is HomeDestination -> get<MessageBus>().post(action)
                SaveFastSums -> save()
            }
        }
        // Runs in the ScreenState's scope, so it lasts as long as that view model rather than this
        // holder.
        screen.viewModelScope.launch {
            // A failed call is logged and treated like a user with no main account: nothing is
            // filled in, and the screen stays empty.
            runCatching { get<HomeApi>().getUserInfo().user?.accounts?.firstOrNull { it.main } }.onFailure { Timber.w(it) }.getOrNull()?.let { main ->
                currency.value = FastSumCurrency(main.currency, main.name)
                selected.value = SelectedFastSumCurrency(main.currency, showOnlyAddedCurrency = true)
                // Sums are shown without trailing zeros or an exponent: 5.0 gives "5", and 100.0
                // gives "100".
                settings.fastSums(main.currency).forEachIndexed { i, sum -> sums.getOrNull(i)?.value = sum.toBigDecimal().stripTrailingZeros().toPlainString() }
            }
        }
    }

    private fun save() {
        // Without a selected currency nothing is saved, and saved stays false.
        val code = selected.value?.selectedCurrencyCode ?: return
        // Fields that do not parse are dropped rather than saved as zero, so later sums move up.
        // Fields "10", "x" and "25" save [10.0, 25.0].
        settings.saveFastSums(code, sums.mapNotNull { it.value.toDoubleOrNull() })
        saved.value = true
    }
}

/** The fast sums screen: the currency, a field per sum and Save; the controls' actions go to [onAction]. */
@Composable
fun ContentScreen(onAction: (Any) -> Unit, statusBarHeight: Int) {
    val screen: ScreenState = koinViewModel()
    // remember keeps one holder per composition, so it registers with ScreenState and loads user
    // info once rather than on every recomposition.
    val holder = remember { FastSumHolder(screen) }
    val currency by holder.currency
    SettingsPage(stringResource(R.string.fast_sum_title), LocalContext.current.pxToDp(statusBarHeight)) {
        // Until the main account has loaded, only the page title shows.
        val selected = holder.selected.value ?: return@SettingsPage
        SettingsRow(stringResource(R.string.fast_sum_currency, currency?.currencyCode.orEmpty(), currency?.currencyName.orEmpty())) {
            // Passes showOnlyAddedCurrency, which the load sets to true.
            onAction(CurrenciesScreen(selected.showOnlyAddedCurrency))
        }
        holder.sums.forEachIndexed { i, sum ->
            OutlinedTextField(
                value = sum.value,
                onValueChange = { sum.value = it; holder.saved.value = false },
                label = { Text(stringResource(R.string.fast_sum_label, i + 1)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
        // save runs only when this action reaches the handler that the holder registered with its
        // ScreenState.
        Button(onClick = { onAction(SaveFastSums) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.fast_sum_save)) }
        if (holder.saved.value) Text(stringResource(R.string.fast_sum_saved), Modifier.padding(horizontal = 16.dp))
    }
}
