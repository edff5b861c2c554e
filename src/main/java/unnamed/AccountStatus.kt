/*
 * Holds two resource ids and an optional message for an account status.
 */
package unnamed

data class AccountStatus(val titleRes: Int, val detailsRes: Int, val message: String?)
