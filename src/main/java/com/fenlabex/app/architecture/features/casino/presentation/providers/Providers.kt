/*
 * Shows the providers of one casino type, limited to a category when it has an id, and opens a
 * provider's game grid on tap. The type arrives as a string and is matched against the CasinoType
 * values. Providers are fetched again when the type or the category changes. Each row can show a
 * top badge and a mark for the provider whose id equals providerId.
 */
package com.fenlabex.app.architecture.features.casino.presentation.providers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlabex.app.R
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.casino.presentation.CasinoPage
import com.fenlabex.app.architecture.features.casino.presentation.casinoViewModel
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import unnamed.CasinoType

/** The game providers of a casino type (within the category when it has one), top ones first, the chosen one marked. */
@Composable
fun Providers(modifier: Modifier, casinoType: String, casinoCategory: CasinoCategoriesDomainData, providerId: Int, topBarListener: (CasinoAction) -> Unit) {
    val viewModel = casinoViewModel()
    val state by viewModel.state.collectAsState()
    // A string that matches no entry's value gives SLOTS.
    val type = CasinoType.entries.firstOrNull { it.value == casinoType } ?: CasinoType.SLOTS
    LaunchedEffect(type, casinoCategory) { viewModel.showProviders(type, casinoCategory.id) }
    CasinoPage(stringResource(R.string.casino_providers), modifier, topBarListener, back = true) {
        LazyColumn {
            items(state.providers) { provider ->
                val category = casinoCategory.takeIf { it.id != null }
                Row(Modifier.fillMaxWidth().clickable { topBarListener(CasinoAction.OpenProvider(type, category, provider)) }.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(provider.title, Modifier.weight(1f))
                    if (provider.isTop) Text(stringResource(R.string.casino_top), style = MaterialTheme.typography.caption)
                    // Provider ids are compared as Int, because providerId comes in as an Int.
                    if (provider.id.toInt() == providerId) Text(stringResource(R.string.casino_selected), color = MaterialTheme.colors.primary)
                }
                Divider()
            }
        }
    }
}
