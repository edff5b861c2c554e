/*
 * Single-field request that names one league by numeric id for favourites.
 */
package com.fenlabex.network.model.request.favourites

data class LeagueRequest(val leagueId: Long)
