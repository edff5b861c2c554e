/*
 * Plain competitor record whose defaults give id 0 and an empty name.
 */
package com.fenlabex.network.model.response.fullevent

data class FullEventCompetitor(
    val id: Long = 0L,
    val name: String = "",
    val logo: String? = null,
)
