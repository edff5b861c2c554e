/*
 * Groups OccupationResponse entries under a category id and name, giving a two-level hierarchy.
 */
package com.fenlabex.network.model.response.registration

data class OccupationCategoryResponse(
    val id: Int,
    val name: String,
    val occupations: List<OccupationResponse>
)
