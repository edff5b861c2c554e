package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * pointsBalance is nullable, so null must be handled apart from a zero balance.
 */
data class PublicPropertiesPayload(
    @JsonName("ach_points_balance")
    val pointsBalance: Int?
)
