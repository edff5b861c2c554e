/*
 * Casino category record that is both kotlinx-serializable and Parcelable; every field has a
 * default, so decoding tolerates absent keys and id or gameCount stay null.
 */
package com.fenlabex.feature.casino.domain.model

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
