/*
 * Casino category model, kotlinx-serializable and Parcelable; defaults on every field let absent
 * serialized values become empty strings, null or false.
 */
package com.fenlabex.app.architecture.features.casino.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CasinoCategoriesDomainData(
    val id: Long? = null,
    val name: String = "",
    val slug: String = "",
    val devId: String? = null,
    val isLive: Boolean = false,
    val gameCount: Long? = null,
    val isTop: Boolean = false,
    val categoryImageUrl: String? = null,
) : Parcelable
