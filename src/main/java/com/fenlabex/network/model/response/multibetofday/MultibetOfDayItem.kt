/*
 * Models one multibet of the day as Gson parses it: display data such as title, label and images,
 * betting totals, and the list of MultibetEventItem selections found under the events key.
 */
package com.fenlabex.network.model.response.multibetofday

import com.google.gson.annotations.SerializedName

/**
 * Every property except id is nullable, so a missing events key gives null, not an empty list, and
 * callers must check for both. The order value is only stored here, and active is a Boolean,
 * unlike the Int in MbodOutcome.
 */
data class MultibetOfDayItem(

    @SerializedName("id") val id: Long,

    @SerializedName("title") val title: String?,
    @SerializedName("extraOdds") val extraOdds: Double?,
    @SerializedName("totalOdds") val totalOdds: Double?,
    @SerializedName("labelId") val labelId: Int?,
    @SerializedName("labelName") val labelName: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("bodyImg") val bodyImg: String?,
    @SerializedName("headerImg") val headerImg: String?,
    @SerializedName("betsPlaced") val betsPlaced: Int?,
    @SerializedName("totalStake") val totalStake: Double?,
    @SerializedName("shareCode") val shareCode: String?,
    @SerializedName("madeFrom") val madeFrom: Int?,
    @SerializedName("events") val events: List<MultibetEventItem>?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("eventsType") val eventsType: Int?,


    )
