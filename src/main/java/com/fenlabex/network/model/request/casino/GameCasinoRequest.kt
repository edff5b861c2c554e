/*
 * Query parameters for a casino game listing: paging starts at page 1 with ten per page, and every
 * filter stays null until set.
 */
package com.fenlabex.network.model.request.casino

data class GameCasinoRequest(
    val page: Int = 1,
    val totalPages: Int = 24,
    val categoryId: Long? = null,
    val searchString: String? = null,
    val casinoType: String? = null,
    val devId: String? = null,
    val perPage: Int = 10,
    val title: String? = null,
    val providerId: Int? = null,
    val hasLive: Int? = null,
    val gamesIds: List<Int>? = null
)
