/*
 * Request body that names one competitor by numeric id for favourites.
 */
package com.fenlabex.network.model.request.favourites

data class CompetitorRequest (
    val competitorId : Long
)
