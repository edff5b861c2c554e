package com.fenlabex.network.model.response.transactionhistory

import com.google.gson.annotations.SerializedName

/**
 * Only payments carry SerializedName, so page, limit and total are read from keys named exactly like the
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
     * balance are strings and need parsing before any arithmetic. The SerializedName keys mix snake_case
     * and camelCase, so keep them as they are when renaming a property.
     */
    data class TransactionHistoryPaymentDataModel(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("account_id")
        val accountId: String?,
        @field:SerializedName("amount")
        val amount: String?,
        @field:SerializedName("amountInBaseCurrency")
        val amountInBaseCurrency: String?,
        @field:SerializedName("amount_usd")
        val amountUsd: String?,
        @field:SerializedName("balance")
        val balance: String?,
        @field:SerializedName("currency")
        val currency: String?,
        @field:SerializedName("direction")
        val direction: String?,
        @field:SerializedName("method")
        val method: String?,
        @field:SerializedName("paymentiqMaskedAccount")
        val paymentIqMaskedAccount: String?,
        @field:SerializedName("paymentiqPsp")
        val paymentIqPsp: String?,
        @field:SerializedName("paymentiqTypeId")
        val paymentIqTypeId: String?,
        @field:SerializedName("paymentiqTypeName")
        val paymentIqTypeName: String?,
        @field:SerializedName("providerTransferId")
        val providerTransferId: String?,
        @field:SerializedName("status")
        val status: String?,
        @field:SerializedName("term")
        val term: String?,
        @field:SerializedName("time")
        val time: String?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("user_id")
        val userId: String?,
        @field:SerializedName("isHideCancelWithdrawalButton")
        val isHideCancelWithdrawalButton: Boolean?,
        @field:SerializedName("isCancellable")
        val isCancellable: Boolean?,
    )
}
