/*
 * Holds five optional theme strings that kotlinx.serialization decodes, with asiaLarge read from
 * the "asia_large" key, and that Android can pass between components as a hand-written Parcelable.
 */
package com.fenlabex.network.model.response.mixSearch

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CasinoProviderLogoThemesResponse(
    val color: String? = null,
    val dark: String? = null,
    val light: String? = null,
    val asia: String? = null,
    @SerialName("asia_large")
    val asiaLarge: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the reads in createFromParcel exactly; null values are written
     * too, so absent themes come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(color)
        writeString(dark)
        writeString(light)
        writeString(asia)
        writeString(asiaLarge)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasinoProviderLogoThemesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CasinoProviderLogoThemesResponse> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CasinoProviderLogoThemesResponse(
                color = readString(),
                dark = readString(),
                light = readString(),
                asia = readString(),
                asiaLarge = readString(),
            )
        }

        override fun newArray(size: Int): Array<CasinoProviderLogoThemesResponse?> = arrayOfNulls(size)
    }
}
