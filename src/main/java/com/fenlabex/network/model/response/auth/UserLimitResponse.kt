/*
 * Describes one user limit as decoded by kotlinx.serialization; any field missing from the payload
 * takes its default here.
 */
package com.fenlabex.network.model.response.auth

import kotlinx.serialization.Serializable

@Serializable
data class UserLimitResponse(
    val type: Int = 0,
    val limitAmount: Double = 0.0,
    val currencyId: String = "",
    val period: Int? = null,
    val periodType: Int = 0,
    val limitPercentSpent: Double = 0.0,
)
