package Ce

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.currencies.presentation.CurrenciesPresenter
import ui.SettingsPage
import ui.SettingsRow
import ui.pxToDp

/**
 * The currencies: the user's accounts, the main one marked, then (unless only the added ones are
 * asked for) the server's other currencies. A tap makes that currency the main account.
 */
@Composable
fun ContentScreen(statusBarHeight: Int, showOnlyAddedCurrency: Boolean, presenter: CurrenciesPresenter) {
    val accounts by presenter.accounts
    val currencies by presenter.currencies
    SettingsPage(stringResource(R.string.currencies_title), LocalContext.current.pxToDp(statusBarHeight)) {
        accounts.forEach { SettingsRow("${it.currency} — ${it.name}", it.main) { presenter.choose(it.currency) } }
        if (!showOnlyAddedCurrency) currencies.filter { c -> accounts.none { it.currency == c.code } }
            .forEach { SettingsRow("${it.code} — ${it.name.orEmpty()}") { presenter.choose(it.code) } }
    }
}
