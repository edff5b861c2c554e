/*
 * Bonus entry whose id, type, title and description may all be null.
 */
package com.fenlabex.network.model.response.configurations

data class BonusResponse(
    val bonusId: Int?,
    val type: Int?,
    val title: String?,
    val description: String?
)
