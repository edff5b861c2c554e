/*
 * Parcelize-generated Parcelable record; type defaults to hls, while eventId and link may be null.
 */
package com.fenlabex.network.model.response.videointegration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Broadcast(
    val eventId: Long? = null,
    val link: String? = "",
    val type: String = "hls",
): Parcelable
