/*
 * Draws the promotions page and the bonus list from a PromotionsHolder and forwards every action
 * back to it. Bonuses arrive page by page: a "more" button stays visible until the list holds as
 * many bonuses as bonusCount reports.
 */
package com.fenlabex.app.architecture.features.promotions.presentation

import Gf.PromotionsHolder
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.fenlabex.app.R
import ui.Page

/** The promotions, each with its details, and the user's bonuses, each taken from here while it is on offer. */
@Composable
fun Content(holder: PromotionsHolder, topPadding: Dp) {
    Page(stringResource(R.string.promotions_title), topPadding) {
        holder.promotions.forEach { promotion ->
            Text(promotion.title, style = MaterialTheme.typography.subtitle1)
            promotion.description?.let { Text(it) }
            TextButton(onClick = { holder.open(promotion) }) { Text(stringResource(R.string.promotions_details)) }
        }
        Text(stringResource(R.string.promotions_bonuses), style = MaterialTheme.typography.h6)
        // An optional message from the holder, shown above the bonus rows.
        holder.message.value?.let { Text(it) }
        holder.bonuses.forEach { bonus ->
            Text("${bonus.name} ${"%.2f".format(bonus.bonusAmount)} ${bonus.currency}")
            // Stage 0: on offer; any other stage: taken.
            if (bonus.stage == 0) TextButton(onClick = { holder.take(bonus) }) { Text(stringResource(R.string.promotions_take)) }
            else Text(stringResource(R.string.promotions_taken))
        }
        // With 20 bonuses shown and a count of 35, the button asks the holder to load more. It
        // disappears once the sizes match.
        if (holder.bonuses.size < holder.bonusCount.value) TextButton(onClick = holder::loadBonuses) { Text(stringResource(R.string.transactions_more)) }
    }
}
