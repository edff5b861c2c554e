/*
 * Wraps a list of FiscalRegion items, with no checks on size or duplicates.
 */
package com.fenlabex.network.model.response.registration

data class FiscalRegionsResponse(
    val items: List<FiscalRegion>
)
