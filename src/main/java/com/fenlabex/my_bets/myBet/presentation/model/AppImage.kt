/*
 * An image address that can be serialized or passed as a Parcelable.
 */
package com.fenlabex.my_bets.myBet.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppImage(val url: String) : Parcelable
