/*
 * Casino category record that kotlinx.serialization can encode and decode and Android can pass as
 * a Parcelable; absent fields take defaults of null id, empty strings or false.
 */
package com.fenlabex.network.model.response.mixSearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CasinoCategoryResponse(
    val id: Int? = null,
    val title: String = "",
    val slug: String = "",
    val hasLive: Boolean = false,
    val devId: String = ""
): Parcelable
