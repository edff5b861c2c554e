/*
 * Shows a risk-free bet's rules in a sheet. The minimum total odds and the maximum stake each
 * appear only when the requirements carry that value, and a full-width button closes the sheet.
 */
package bh

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ch.RiskFreeBetRequirements
import com.fenlabex.app.R
import java.text.NumberFormat
import java.util.Locale
import ui.Sheet

/** The rules a bet must meet as the user's risk-free bet, its numbers in the app's language; close closes them. */
@Composable
fun RiskFreeBetRulesContent(lang: String, requirements: RiskFreeBetRequirements?, onClose: () -> Unit) = Sheet(stringResource(R.string.risk_free_rules)) {
    // Numbers follow the language tag's locale and always show at least two decimals, so a minimum
    // odds of 1.5 reads "1.50" under "en".
    val number = NumberFormat.getNumberInstance(Locale.forLanguageTag(lang)).apply { minimumFractionDigits = 2 }
    requirements?.minOdds?.let { Text(stringResource(R.string.risk_free_min_odds, number.format(it))) }
    requirements?.maxStake?.let { Text(stringResource(R.string.risk_free_max_stake, number.format(it), requirements.currency)) }
    TextButton(onClose, Modifier.fillMaxWidth()) { Text(stringResource(R.string.risk_free_close)) }
}
