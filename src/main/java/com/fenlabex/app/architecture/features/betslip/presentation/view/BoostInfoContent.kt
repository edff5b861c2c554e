/*
 * Draws the combo boost sheet: first the earned boost, then, only if the server's boost data
 * arrived, its minimum odds and one line per boost step.
 */
package com.fenlabex.app.architecture.features.betslip.presentation.view

import android.graphics.Typeface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import boost.EarnedBoost
import com.fenlabex.app.R
import com.fenlabex.network.model.response.coupon.ComboBoostResponse
import ui.Sheet
import unnamed.oddsFormat
import androidx.compose.ui.text.font.Typeface as fontOf

/**
 * Removes trailing zeros: 5.0f gives "5" and 2.50f gives "2.5".
 */
private fun Float.plain() = toBigDecimal().stripTrailingZeros().toPlainString()

/** The boost the betslip's multi earns, and the server's boost steps: the boost for each number of selections, and the odds each needs. */
@Composable
fun BoostInfoContent(state: EarnedBoost, data: ComboBoostResponse?, font: Typeface?) = Sheet(stringResource(R.string.bet_boost_title)) {
    Text(stringResource(R.string.bet_boost_earned, state.selections, state.percent.plain()), fontFamily = font?.let { FontFamily(fontOf(it)) })
    // Without server data the sheet stops after the earned-boost line.
    data ?: return@Sheet
    Text(stringResource(R.string.bet_boost_min_odds, oddsFormat().format(data.minOdd.toDouble())))
    // Sorted by map key, so the steps list in ascending order of selection count.
    data.odds.orEmpty().toSortedMap().forEach { (selections, percent) -> Text(stringResource(R.string.bet_boost_step, selections, percent.plain())) }
}
