/*
 * Pairs a variant id with an optional name, which getVariantNameById returns.
 */
package com.fenlabex.network.model.response.fullleague

data class Variant(
    val id: Long,
    val name: String?
)
