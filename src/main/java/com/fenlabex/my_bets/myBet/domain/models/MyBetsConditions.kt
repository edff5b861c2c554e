/*
 * Flags for a bet, split into a single-item case and a multi-bet case; both expose isFreeBet and
 * isShareable, so those two can be read without checking the case.
 */
package com.fenlabex.my_bets.myBet.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class MyBetsConditions : Parcelable {

    abstract val isFreeBet: Boolean
    abstract val isShareable: Boolean

    /**
     * Every flag defaults to false, so callers pass only the ones that apply.
     */
    @Parcelize
    @Serializable
    data class MyBetItemConditions(
        val isOutright: Boolean = false,
        val isLive: Boolean = false,
        val isHot: Boolean = false,
        val isBetBuilder: Boolean = false,
        override val isFreeBet: Boolean = false,
        val isBetMaker: Boolean = false,
        override val isShareable: Boolean = false,
    ) : MyBetsConditions()

    /**
     * No defaults here, so all four flags must be given.
     */
    @Parcelize
    @Serializable
    data class MultiBetConditions(
        val isBetBuilder: Boolean,
        override val isFreeBet: Boolean,
        val isBetMaker: Boolean,
        override val isShareable: Boolean
    ) : MyBetsConditions()
}
