/*
 * Gson-mapped details of a cashier error, with JSON keys bound to code, message, apiErrorCode and
 * additional.
 */
package com.fenlabex.network.model.error

import com.google.gson.annotations.SerializedName

data class CashierDataError(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("apiErrorCode") val apiErrorCode: Int,
    @SerializedName("additional")val additional: HashMap<String, String>
)
