package com.fenlabex.smartico.model.responses

import unnamed.JsonName

data class LevelsResponse(
    override val cid: Int,
    val levels: List<Level>,
) : BaseResponse {
    /**
     * requiredPoints is an Int, so thresholds cannot exceed Int.MAX_VALUE.
     */
    data class Level(
        @JsonName("level_id")
        val levelId: Int,
        @JsonName("level_public_meta")
        val meta: Meta,
        @JsonName("required_points")
        val requiredPoints: Int,
    ) {
        /**
         * imageUrl may be null, so display code needs a fallback.
         */
        data class Meta(
            val name: String,
            @JsonName("image_url")
            val imageUrl: String?,
        )
    }
}
