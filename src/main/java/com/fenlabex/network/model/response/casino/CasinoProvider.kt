/*
 * A casino provider that Gson or kotlinx.serialization can read and that parcels into a Bundle;
 * isTop has no SerializedName, so Gson matches it by field name.
 */
package com.fenlabex.network.model.response.casino

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
@Parcelize
data class CasinoProvider(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String = "",
    val isTop: Boolean = false,
) : Parcelable
