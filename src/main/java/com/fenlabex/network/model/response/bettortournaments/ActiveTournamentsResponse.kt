/*
 * Bundles the tournaments, leaderboards and authorized users lists; none is nullable or given a
 * default.
 */
package com.fenlabex.network.model.response.bettortournaments

data class ActiveTournamentsResponse(
    val tournaments: List<Tournament>,
    val leaderboards: List<Leaderboard>,
    val authorizedUsers: List<TournamentUsers>
)
