/*
 * Holds one casino provider entry from a mixed search result, decoded with kotlinx.serialization
 * and passed between Android components as a Parcelable.
 */
package com.fenlabex.network.model.response.mixSearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to empty text, null or false.
 */
@Serializable
@Parcelize
data class CasinoSearchProviderResponse(
    val id: Int?                                    = null,
    val name: String                                = "",
    val platformSlug: String                        = "",
    val title: String                               = "",
    val logoUrl: String?                            = null,
    val logoThemes: CasinoProviderLogoThemesResponse?    = null,
    val gamesCount: Int?                            = null,
    val top: Boolean                                = false
) : Parcelable
