/*
 * Holds a deposit's cash type, with optional bonus and amount text.
 */
package unnamed

import com.fenlabex.core.domain.model.CashType

data class DepositRequest(val cashType: CashType, val bonus: String?, val amount: String?)
