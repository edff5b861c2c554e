/*
 * Payload pairing the grid's data source with a transition style; omitting animationType yields
 * SLIDE, and it serializes and parcels.
 */
package com.fenlabex.feature.casino.presentation.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CasinoCategoryPayload(
    val gridGamesData: GridGamesData,
    val animationType: CategoryNavigationAnimationType = CategoryNavigationAnimationType.SLIDE,
) : Parcelable
