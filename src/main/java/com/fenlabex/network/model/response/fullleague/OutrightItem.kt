package com.fenlabex.network.model.response.fullleague

//Основное тело ответа для парсинга Долгосрочки
internal data class OutrightItem(
    val id: Long,
    val type: Int,
    val sportId: Long,
    val vendorId: Int? = null,
    val sportCategoryId: Int,
    val leagueId: Long,
    val name: String?,
    val startDate: String?,
    val endDate: String?
)
