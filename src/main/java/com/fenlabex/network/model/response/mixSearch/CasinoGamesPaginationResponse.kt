/*
 * Holds one page of casino games together with its paging counters.
 */
package com.fenlabex.network.model.response.mixSearch

import com.fenlabex.network.model.response.casino.CasinoGame

/**
 * Every counter is nullable and defaults to null, and items defaults to an empty list.
 */
data class CasinoGamesPaginationResponse(
    val total: Int? = null,
    val totalPages: Int? = null,
    val count: Int? = null,
    val currentPage: Int? = null,
    val perPage: Int? = null,
    val items: List<CasinoGame> = emptyList()
)
