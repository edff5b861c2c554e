/*
 * Gson model of an account: numeric id and currency code.
 */
package com.fenlabex.network.model.response.casino

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("id") val id: Long,
    @SerializedName("currency") val currency: String
)
