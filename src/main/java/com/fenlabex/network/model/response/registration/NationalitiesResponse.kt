/*
 * Wraps a list of Nationality items, and data class equality compares the lists element by
 * element.
 */
package com.fenlabex.network.model.response.registration

data class NationalitiesResponse(
    val items: List<Nationality>
)
