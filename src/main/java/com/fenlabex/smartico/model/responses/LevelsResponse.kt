/*
 * Decodes a list of levels, each pairing an id with display metadata and the points needed to
 * reach it.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

data class LevelsResponse(
    override val cid: Int,
    val levels: List<Level>,
) : BaseResponse {
    data class Level(
        @SerializedName("level_id")
        val levelId: Int,
        @SerializedName("level_public_meta")
        val meta: Meta,
        @SerializedName("required_points")
        val requiredPoints: Int,
    ) {
        /**
         * Filled from level_public_meta: a name and an optional image link.
         */
        data class Meta(
            val name: String,
            @SerializedName("image_url")
            val imageUrl: String?,
        )
    }
}
