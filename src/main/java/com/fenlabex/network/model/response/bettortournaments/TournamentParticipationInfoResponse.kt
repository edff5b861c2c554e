/*
 * Pairs a tournament id with a single integer value and nothing else.
 */
package com.fenlabex.network.model.response.bettortournaments

data class TournamentParticipationInfoResponse(
    val tournamentId: Int,
    val value: Int
)
