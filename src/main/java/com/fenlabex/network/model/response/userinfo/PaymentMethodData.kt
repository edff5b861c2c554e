/*
 * Describes one payment method by its id, name, logo, category names and required field names,
 * each of which may be null.
 */
package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

data class PaymentMethodData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("requiredFields") val requiredFields: List<String>?,
)
