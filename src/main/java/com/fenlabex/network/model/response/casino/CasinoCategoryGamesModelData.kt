/*
 * Groups games under a category; a no-argument instance is an empty category.
 */
package com.fenlabex.network.model.response.casino

data class CasinoCategoryGamesModelData(
    val categoryId: String = "",
    val categoryName: String = "",
    val games: List<CasinoGame> = listOf()
)
