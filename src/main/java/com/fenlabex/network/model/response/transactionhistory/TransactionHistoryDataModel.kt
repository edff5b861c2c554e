package com.fenlabex.network.model.response.transactionhistory

import unnamed.JsonName

/**
 * Only payments carry JsonName, so page, limit and total are read from keys named exactly like the
 * properties. Page and limit stay strings while total is an Int.
 */
data class TransactionHistoryDataModel(
    val page: String,
    val limit: String,
    val total: Int,
    val payments: List<TransactionHistoryPaymentDataModel>
) {
    /**
     * Every field is nullable, so callers must handle a missing value for each one. Amounts and
     * balance are strings and need parsing before any arithmetic. The JsonName keys mix snake_case
     * and camelCase, so keep them as they are when renaming a property.
     */
    data class TransactionHistoryPaymentDataModel(
        @field:JsonName("id")
        val id: String?,
        @field:JsonName("account_id")
        val accountId: String?,
        @field:JsonName("amount")
        val amount: String?,
        @field:JsonName("amountInBaseCurrency")
        val amountInBaseCurrency: String?,
        @field:JsonName("amount_usd")
        val amountUsd: String?,
        @field:JsonName("balance")
        val balance: String?,
        @field:JsonName("currency")
        val currency: String?,
        @field:JsonName("direction")
        val direction: String?,
        @field:JsonName("method")
        val method: String?,
        @field:JsonName("paymentiqMaskedAccount")
        val paymentIqMaskedAccount: String?,
        @field:JsonName("paymentiqPsp")
        val paymentIqPsp: String?,
        @field:JsonName("paymentiqTypeId")
        val paymentIqTypeId: String?,
        @field:JsonName("paymentiqTypeName")
        val paymentIqTypeName: String?,
        @field:JsonName("providerTransferId")
        val providerTransferId: String?,
        @field:JsonName("status")
        val status: String?,
        @field:JsonName("term")
        val term: String?,
        @field:JsonName("time")
        val time: String?,
        @field:JsonName("type")
        val type: String?,
        @field:JsonName("user_id")
        val userId: String?,
        @field:JsonName("isHideCancelWithdrawalButton")
        val isHideCancelWithdrawalButton: Boolean?,
        @field:JsonName("isCancellable")
        val isCancellable: Boolean?,
    )
}
