/*
 * Defines the bet models behind the bets screen as a sealed hierarchy, so every variant must
 * supply the same display fields: amount, coefficient, possible win and date as ready-made text,
 * plus optional risk-free, cash-out, status and tax data. The one variant here, MultiBetModel, is
 * both Parcelable and Serializable. It can therefore travel in Android bundles or be encoded with
 * kotlinx.serialization. It nests one MyBetsMultibetDomain per event and keeps numeric scores as
 * SportResult items.
 */
package com.fenlabex.mybets.mybet.domain.models

import android.os.Parcelable
import com.fenlabex.core.domain.model.ImageNameWithType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BetStatus

/**
 * Being sealed, subclasses must be declared in this package and module. A `when` over a
 * MyBetsDomainBets needs a branch for each one, or an else branch.
 */
sealed class MyBetsDomainBets {
    abstract val betId: Long
    /**
     * Amount, coefficient and possible win are already-formatted strings, so nothing here computes
     * them; the currency code is kept apart from the amount.
     */
    abstract val betAmountText: String
    abstract val currencyCode: String
    abstract val textCoefficient: String
    abstract val possibleWinText: String
    abstract val dateText: String?
    abstract val riskFreeBet: BetHistoryRiskFreeBet?
    abstract val cashOutDomain: CashOutDomain?
    abstract val betStatus: BetStatus?
    abstract val conditions: MyBetsConditions
    /**
     * Nullable for bets without tax data. MultiBetModel defaults taxInfo and betStatus to null,
     * and narrows conditions to MultiBetConditions.
     */
    abstract val taxInfo: MyBetsTaxInfo?

    @Serializable
    @Parcelize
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
        override val taxInfo: MyBetsTaxInfo? = null,
        val betMakerOutcomes: List<String>,
        val betMakerOutcomeInOneLine: String,
        val sportImages: List<ImageNameWithType>,
        val myBetsMultibetDomain: List<MyBetsMultibetDomain>,
    ) : MyBetsDomainBets(), Parcelable
}
