/*
 * Serializable states of a bet; its legs use the same states.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class BetStatus { PENDING, WON, LOST, RETURNED, CASHED_OUT }
