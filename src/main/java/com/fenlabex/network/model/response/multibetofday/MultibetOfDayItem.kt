package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

/**
 * Only id is non-nullable. events may itself be null, not just empty, so check it before
 * iterating; each element is a MultibetEventItem.
 */
data class MultibetOfDayItem(

    @JsonName("id") val id: Long,

    @JsonName("title") val title: String?,
    @JsonName("extraOdds") val extraOdds: Double?,
    @JsonName("totalOdds") val totalOdds: Double?,
    @JsonName("labelId") val labelId: Int?,
    @JsonName("labelName") val labelName: String?,
    @JsonName("order") val order: Int?,
    @JsonName("bodyImg") val bodyImg: String?,
    @JsonName("headerImg") val headerImg: String?,
    @JsonName("betsPlaced") val betsPlaced: Int?,
    @JsonName("totalStake") val totalStake: Double?,
    @JsonName("shareCode") val shareCode: String?,
    @JsonName("madeFrom") val madeFrom: Int?,
    @JsonName("events") val events: List<MultibetEventItem>?,
    @JsonName("active") val active: Boolean?,
    @JsonName("eventsType") val eventsType: Int?,


    )
