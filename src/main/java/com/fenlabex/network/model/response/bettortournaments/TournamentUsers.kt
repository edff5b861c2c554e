/*
 * Describes one leaderboard entry: a nickname's place, points and possible winning in a stated
 * currency.
 */
package com.fenlabex.network.model.response.bettortournaments

data class TournamentUsers(
    val tournamentId: Int,
    val leaderboardId: Int,
    val nickname: String,
    val place: Int,
    val points: Float,
    val possibleWinning: Float,
    val currency: String,
    val alpha3: String,
)
