/*
 * Holds one bonus record: amounts, wagering progress, stage and type codes, linked game ids, and
 * timestamps kept as unparsed strings.
 */
package com.fenlabex.network.model.response.bonuses

/**
 * Each property has a default, so an absent value becomes zero, false, an empty list or null
 * rather than a required argument.
 */
data class BonusItemResponse(
    val bonusId: Long = 0L,

    val name: String? = null,

    val currency: String? = null,

    val bonusAmount: Double = 0.0,

    val wagedAmount: Double = 0.0,

    val wagerRequirement: Double = 0.0,

    val wagerMultiplier: Double = 0.0,

    val partialPayout: Boolean = false,

    val partialBonusAmount: Double? = null,

    val partialBonusAmountWagerLeft: Double? = null,

    val partialBonusAmountWageredPercentage: Double? = null,

    val bonusBalance: Double? = null,

    val lockedBonusBalance: Double? = null,

    val availableCreditAmount: Double? = null,

    val stage: Int = 0,

    val type: Int = 0,

    val bonusType: Int = 0,

    val originBonusType: Int? = null,

    val gamesIds: List<Int> = emptyList(),

    val playedCount: Int? = null,

    val amountOfBet: Double? = null,

    val createdAt: String? = null,

    val expiresAt: String? = null
)
