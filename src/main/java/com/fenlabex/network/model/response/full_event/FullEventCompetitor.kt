/*
 * Competitor record where every field has a default and the logo is optional.
 */
package com.fenlabex.network.model.response.full_event

data class FullEventCompetitor(
    val id: Long = 0L,
    val name: String = "",
    val logo: String? = null,
)
