/*
 * Holds a sport's id, name, optional alias and event count.
 */
package com.fenlabex.network.model.response.prematch

data class OutrightSportDataModel(
    val id: Long,
    val name: String,
    val alias: String? = null,
    val countEvents: Int,
)
