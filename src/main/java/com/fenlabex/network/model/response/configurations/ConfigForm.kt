/*
 * A configuration form's list of fields, null when the JSON has none.
 */
package com.fenlabex.network.model.response.configurations

import com.google.gson.annotations.SerializedName

data class ConfigForm(
    @SerializedName("fields") val fields: List<FieldResponse>? = null,
)
