package com.fenlabex.app.architecture.features.casino.presentation.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlabex.app.architecture.features.casino.presentation.CasinoAction
import com.fenlabex.app.architecture.features.casino.presentation.CasinoPage
import com.fenlabex.app.architecture.features.casino.presentation.casinoViewModel
import com.fenlabex.app.architecture.features.casino.presentation.label
import com.fenlabex.feature.casino.domain.model.CasinoCategoriesDomainData
import com.fenlabex.network.model.response.mixSearch.CasinoCategoryResponse
import unnamed.CasinoType

/** The category rows: a category's placement opens it through the screen's handler. */
fun placementCasinoListener(onAction: (Any) -> Unit): (CasinoAction) -> Unit = onAction

/** The category as the casino screens take it. */
fun CasinoCategoryResponse.toDomain() = CasinoCategoriesDomainData(id?.toLong(), title, slug, devId, hasLive)

/** All categories of a casino type; opened from More, the top bar has a way back to it. */
@Composable
fun CasinoCategories(modifier: Modifier, topBarListener: (CasinoAction) -> Unit, placementListener: (CasinoAction) -> Unit, openedFromMore: Boolean, type: CasinoType) {
    val viewModel = casinoViewModel()
    val state by viewModel.state.collectAsState()
    // Keyed on type, so a new type causes a refetch. The previous type's categories stay on screen
    // until the new ones arrive.
    LaunchedEffect(type) { viewModel.showCategories(type) }
    CasinoPage(type.label(), modifier, topBarListener, back = openedFromMore) {
        LazyColumn {
            items(state.categories) { category ->
                Text(category.title, Modifier.fillMaxWidth().clickable { placementListener(CasinoAction.OpenCategory(type, category.toDomain())) }.padding(16.dp))
                Divider()
            }
        }
    }
}
