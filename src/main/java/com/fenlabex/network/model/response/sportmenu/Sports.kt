/*
 * Wraps the list of Sport entries found under the JSON key sports.
 */
package com.fenlabex.network.model.response.sportmenu

import com.google.gson.annotations.SerializedName

data class Sports(
    @SerializedName("sports") val sports: List<Sport>
)
