/*
 * Pairs a bonus id (Long) with an integer bonus type.
 */
package com.fenlabex.network.model.request.bonuses

data class BonusActionRequest(
    val bonusId: Long,
    val bonusType: Int
)
