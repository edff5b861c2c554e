/*
 * Wraps the bet builder selections sent together, with Gson keys taken from the annotations.
 */
package com.fenlabex.network.model.request.bet

import com.google.gson.annotations.SerializedName

/**
 * Callers may pass only bets. Then lang is "en", source is "and_app" and betBuilderId is null.
 */
data class BetBuilderRequestModel(
    @field:SerializedName("bets")         val bets: List<BetBuilderItemRequestModel>,
    @field:SerializedName("lang")         val lang: String = "en",
    @field:SerializedName("source")       val source: String = "and_app",
    @field:SerializedName("betBuilderId") val betBuilderId: Long? = null,
)
