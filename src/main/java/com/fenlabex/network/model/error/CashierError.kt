/*
 * Gson-mapped cashier error that can be thrown. Its Throwable message is the JSON message, and the
 * JSON details object is read into data.
 */
package com.fenlabex.network.model.error

import com.google.gson.annotations.SerializedName

data class CashierError(
    @SerializedName("message") override val message: String,
    @SerializedName("apiErrorCode") val apiErrorCode: Int,
    @SerializedName("status") val status: String,
    @SerializedName("code") val code: Int,
    @SerializedName("details") val data: CashierDataError
) : Throwable(message = message)
