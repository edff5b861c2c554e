/*
 * Carries one page of bonus items; by default it is page one of one, empty.
 */
package com.fenlabex.network.model.response.bonuses

data class BonusesResponse(
    val page: Int = 1,

    val firstPage: Int = 1,

    val lastPage: Int = 1,

    val totalCount: Int = 0,

    val limit: Int = 0,

    val items: List<BonusItemResponse> = emptyList()
)
