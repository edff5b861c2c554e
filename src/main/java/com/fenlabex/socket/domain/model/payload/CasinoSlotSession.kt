package com.fenlabex.socket.domain.model.payload

/**
 * Casino/slot session payloads.
 */
sealed interface CasinoSlotSession {

    /**
     * Progress update with the session's running metrics.
     */
    data class IntervalPayload(
        val duration: Int,
        val sessionTimeSeconds: Double,
        val sessionRemainSeconds: Double?,
        val currentBetAmount: Double,
        val currentWinAmount: Double,
        val lossLimitRemain: Double,
        val netProfit: Double,
        val amountOfBets: Long,
        val netLoss: Double,
        val account: AccountPayload,
    ) : CasinoSlotSession

    /**
     * Notification that the bet or win amount changed.
     */
    data class AmountChangedPayload(
        val currentBetAmount: Double,
        val currentWinAmount: Double,
        val lossLimitRemain: Double,
    ) : CasinoSlotSession

    /**
     * Final summary sent when a session ends.
     */
    data class TerminatedPayload(
        val status: Int,
        val sessionTimeSeconds: Double,
        val currentBetAmount: Double,
        val currentWinAmount: Double,
        val lossLimitRemain: Double,
        val netProfit: Double,
    ) : CasinoSlotSession
}
