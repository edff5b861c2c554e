package com.fenlabex.network.model.response.multibetofday

import unnamed.JsonName

data class MbodLeague(
    @JsonName("id")
    val id: Long,

    @JsonName("sportId")
    val sportId: Int?,

    @JsonName("sportCategoryId")
    val sportCategoryId: Int?,

    @JsonName("type")
    val type: Int?,

    @JsonName("order")
    val order: Int?,

    @JsonName("express")
    val express: Int?,

    @JsonName("countryCode")
    val countryCode: String?,

    @JsonName("flagCode")
    val flagCode: String?,

    @JsonName("flagURL")
    val flagUrl: String?,

    @JsonName("top")
    val top: Int?,

    @JsonName("name")
    val name: String?,

    @JsonName("description")
    val description: String?,

    @JsonName("translationSlug")
    val translationSlug: String?,

    @JsonName("topLive")
    val topLive: Int?,

    @JsonName("isOutright")
    val isOutright: Boolean?,

    @JsonName("hasOutrights")
    val hasOutrights: Boolean?,

    @JsonName("hasLiveEvents")
    val hasLiveEvents: Boolean?,

    @JsonName("hasPrematchEvents")
    val hasPrematchEvents: Boolean?,

    @JsonName("startDate")
    val startDate: String?,

    @JsonName("endDate")
    val endDate: String?
)
