package com.fenlabex.app.architecture.features.preMatch.presentation.fragments.leagues.pre_match

import android.os.Parcelable
import com.fenlabex.network.model.response.prematch.sport.SportMenuResponse
import kotlinx.parcelize.Parcelize

/** A league as the leagues screen lists it: under its category, with its count; an outright league has outrights, no events. */
@Parcelize
data class PLeagueUI(
    val id: Long,
    val sportId: Long,
    val name: String,
    val category: String,
    val count: Int,
    val isOutright: Boolean,
) : Parcelable

/** The sport's leagues in their order, each with its category's name. */
fun SportMenuResponse.leaguesOf(sportId: Long): List<PLeagueUI> = leagues.filter { it.sportId == sportId }.sortedBy { it.order }.map { league ->
    val category = sportCategories.firstOrNull { it.id == league.sportCategoryId }?.name.orEmpty()
    PLeagueUI(league.id, league.sportId, league.name.orEmpty(), category, league.countEvents, league.hasOutrights && league.countEvents == 0)
}
