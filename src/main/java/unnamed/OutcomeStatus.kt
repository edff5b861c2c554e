/*
 * An outcome's status: active or suspended, like MarketStatus.
 */
package unnamed

enum class OutcomeStatus { ACTIVE, SUSPENDED }
