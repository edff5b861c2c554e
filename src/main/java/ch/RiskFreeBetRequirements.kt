package ch

import java.io.Serializable

/** What a bet must meet to be placed as the user's risk-free bet: its total odds and its stake. */
data class RiskFreeBetRequirements(val minOdds: Double?, val maxStake: Double?, val currency: String) : Serializable
