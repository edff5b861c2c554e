/*
 * Image name plus flag, serializable with kotlinx.serialization and passable between Android
 * components as a Parcelable.
 */
package com.fenlabex.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ImageNameWithType(
    val imageName: String,
    val isUsual: Boolean,
) : Parcelable
