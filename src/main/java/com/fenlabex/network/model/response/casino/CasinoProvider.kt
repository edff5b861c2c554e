package com.fenlabex.network.model.response.casino

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.JsonName

@Serializable
@Parcelize
data class CasinoProvider(
    @JsonName("id") val id: Long = 0,
    @JsonName("title") val title: String = "",
    val isTop: Boolean = false,
) : Parcelable
