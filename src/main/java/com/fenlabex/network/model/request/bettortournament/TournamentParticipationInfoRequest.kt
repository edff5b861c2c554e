/*
 * Pairs a tournament id with a boolean value for a request.
 */
package com.fenlabex.network.model.request.bettortournament

data class TournamentParticipationInfoRequest(
    val tournamentId: Int,
    val value: Boolean
)
