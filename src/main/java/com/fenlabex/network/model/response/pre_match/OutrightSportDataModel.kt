/*
 * Holds one outright sport; every field except alias must be supplied.
 */
package com.fenlabex.network.model.response.pre_match

data class OutrightSportDataModel(
    val id: Long,
    val name: String,
    val alias: String? = null,
    val countEvents: Int,
)
