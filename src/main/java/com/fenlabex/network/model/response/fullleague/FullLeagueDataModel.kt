package com.fenlabex.network.model.response.fullleague

//Обвертка над основной моделью данных
internal data class FullLeagueDataModel(
    val items: List<OutrightItem>?,
    val relations: OutrightRelations?
)
