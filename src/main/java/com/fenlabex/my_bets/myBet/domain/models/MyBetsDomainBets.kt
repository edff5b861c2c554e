/*
 * Models a placed bet as a sealed hierarchy whose shared abstract fields let code read any variant
 * the same way. The multi-bet variant adds per-event entries, results, odds and images, and is
 * both Parcelable and Serializable.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import com.fenlabex.core.domain.model.ImageNameWithType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BetStatus

/**
 * Each subclass must override every abstract property below, and being sealed, its direct
 * subclasses are fixed at compile time, so a when over it can be exhaustive.
 */
sealed class MyBetsDomainBets {
    /**
     * The amount is held as display text; a numeric value exists only as oddsValue on
     * MultiBetModel.
     */
    abstract val betAmountText: String
    abstract val betId: Long
    /**
     * Nullable; MultiBetModel defaults it to null when not passed.
     */
    abstract val betStatus: BetStatus?
    abstract val cashOutDomain: CashOutDomain?
    abstract val conditions: MyBetsConditions
    abstract val currencyCode: String
    abstract val dateText: String?
    abstract val possibleWinText: String
    abstract val riskFreeBet: BetHistoryRiskFreeBet?
    abstract val textCoefficient: String

    /**
     * Multibet domain model
     * */
    @Parcelize
    @Serializable
    data class MultiBetModel(
        override val betId: Long,
        override val betAmountText: String,
        override val currencyCode: String,
        override val textCoefficient: String,
        override val possibleWinText: String,

        val statusesHolder: List<Int>?,
        override val dateText: String?,
        override val riskFreeBet: BetHistoryRiskFreeBet?,
        override val cashOutDomain: CashOutDomain?,
        val results: List<SportResult>,

        override val betStatus: BetStatus? = null,
        override val conditions: MyBetsConditions.MultiBetConditions,
        val oddsValue: Double,
        val betMakerOutcomes: List<String>,
        val betMakerOutcomeInOneLine: String,
        val sportImages: List<ImageNameWithType?>,
        val myBetsMultibetDomain: List<MyBetsMultibetDomain>,
    ) : MyBetsDomainBets(), Parcelable
}
