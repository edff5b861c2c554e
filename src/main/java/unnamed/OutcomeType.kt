/*
 * What an outcome refers to: a plain outcome, a player or a competitor.
 */
package unnamed

enum class OutcomeType { OUTCOME, PLAYER, COMPETITOR }
