/*
 * Holds one occupation as an id and a name, listed inside OccupationCategoryResponse.
 */
package com.fenlabex.network.model.response.registration

data class OccupationResponse(
    val id: Int,
    val name: String
)
