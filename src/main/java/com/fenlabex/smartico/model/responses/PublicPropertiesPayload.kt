/*
 * Wraps the achievement points balance read from ach_points_balance, left null when absent.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

data class PublicPropertiesPayload(
    @SerializedName("ach_points_balance")
    val pointsBalance: Int?
)
