/*
 * Represents the states of a slot session as a closed set: two markers without data, plus four
 * data classes carrying bet, win, loss-limit or timing figures. Because the class is sealed, a
 * `when` over its subtypes can be exhaustive without an else branch.
 */
package com.fenlabex.socket.domain.model

sealed class CasinoSlotSessionState {
    /**
     * These are data objects, so each is a single shared instance with a readable toString.
     */
    data object TimeRemainder : CasinoSlotSessionState()
    data object LossRemainder : CasinoSlotSessionState()

    data class Interval(
        val currency: String,
        val amountOfBets: Long,
        val currentBetAmount: Double,
        val currentWinAmount: Double,
        val duration: Int,
        val lossLimitRemain: Double,
        val netLoss: Double,
        val netProfit: Double,
        val sessionRemainSeconds: Double,
        val sessionTimeSeconds: Double
    ) : CasinoSlotSessionState()

    /**
     * The three flags are independent, so any combination, including all false, can be built.
     */
    data class UserLimitReached(
        val sessionLimitReached: Boolean,
        val balanceLimitReached: Boolean,
        val onBetLimitExceeded: Boolean
    ) : CasinoSlotSessionState()

    data class Terminated(
        val sessionTimeSeconds: Double,
        val currentBetAmount: Double,
        val currentWinAmount: Double,
        val lossLimitRemain: Double,
        val netProfit: Double,
        val isTitled: Boolean
    ) : CasinoSlotSessionState()

    /**
     * Holds only three of the amount fields that Interval also carries.
     */
    data class AmountChanged(
        val currentBetAmount: Double,
        val currentWinAmount: Double,
        val lossLimitRemain: Double
    ) : CasinoSlotSessionState()
}
