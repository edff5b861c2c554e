/*
 * Wraps a list of categories, each carrying its own nested list of OccupationResponse.
 */
package com.fenlabex.network.model.response.registration

data class OccupationCategoriesResponse (
    val categories: List<OccupationCategoryResponse>
)
