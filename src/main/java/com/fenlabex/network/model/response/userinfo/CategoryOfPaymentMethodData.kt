/*
 * Holds one payment method category read from JSON through Gson; the id, name and label keys each
 * map to a nullable String, so any of them may be null.
 */
package com.fenlabex.network.model.response.userinfo

import com.google.gson.annotations.SerializedName

data class CategoryOfPaymentMethodData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("label") val label: String?
)
