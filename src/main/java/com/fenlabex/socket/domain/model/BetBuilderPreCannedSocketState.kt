/*
 * Models the pre-canned bet builder updates as five subclasses of one sealed state. Every field is
 * nullable, so any value may be absent.
 */
package com.fenlabex.socket.domain.model

import com.fenlabex.network.model.response.multibetofday.BetBuilderPreCannedItem

/**
 * Because the class is sealed, a when over it can cover every subclass without an else branch.
 */
sealed class BetBuilderPreCannedSocketState {
    data class Created(val item: BetBuilderPreCannedItem?) : BetBuilderPreCannedSocketState()
    data class Disabled(
        val id: Long?,
        val eventId: Long?
    ) : BetBuilderPreCannedSocketState()
    data class ItemDisabled(
        val preCannedId: Long?,
        val preCannedItemId: Long?,
        val eventId: Long?
    ) : BetBuilderPreCannedSocketState()
    data class OddsChanged(
        val preCannedId: Long?,
        val identifier: String?,
        val eventId: Long?,
        val price: Double?,
        val priceRaw: Double?
    ) : BetBuilderPreCannedSocketState()
    /**
     * Carries bet count and stake figures for one preCannedId.
     */
    data class FiguresUpdated(
        val preCannedId: Long?,
        val betPlaced: Int?,
        val totalStake: Double?
    ) : BetBuilderPreCannedSocketState()
}
