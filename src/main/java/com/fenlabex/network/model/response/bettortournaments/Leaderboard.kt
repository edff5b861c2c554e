/*
 * Describes one leaderboard tied to a tournament through tournamentId; only maximumBetAmount is
 * nullable, so it may be absent while every other field is required.
 */
package com.fenlabex.network.model.response.bettortournaments

data class Leaderboard(
    val id: Int,
    val tournamentId: Int,
    val title: String,
    val colorScheme: Int,
    val minimumBetCoefficient: Float,
    val minimumBetAmount: Float,
    val maximumBetAmount: Float?,
    val currency: String,
    val userCount: Int,
    val totalUserCount: Int
)
