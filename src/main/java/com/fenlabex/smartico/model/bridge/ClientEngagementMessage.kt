package com.fenlabex.smartico.model.bridge

import unnamed.JsonName

/**
 * Wire keys come from JsonName; "activityType" is camelCase while the others are snake_case.
 */
data class ClientEngagementMessage(
        @JsonName("cid")
        val cid: Int,
        @JsonName("engagement_uid")
        val engagementUid: String?,
        @JsonName("activityType")
        val activityType: Int,
        @JsonName("engagement_id")
        val engagementId: Long,
        @JsonName("root_audience_id")
        val rootAudienceId: Long,
        @JsonName("audience_id")
        val audienceId: Long,
        @JsonName("resource_id")
        val resourceId: Long,
        @JsonName("resource_variation_id")
        val resourceVariationId: Long,
        @JsonName("template_html")
        val templateHtml: String?,
        @JsonName("template_engine")
        val templateEngine: Int?,
        @JsonName("params")
        val params: Map<String, Any>?,
        @JsonName("source_product_id")
        val sourceProductId:Int
): NativeToWebMessage {
    /**
     * Fixed by the class and not a constructor field, so every instance sends 3.
     */
    override val bcid = NativeBridgeOutcomingEvent.SHOW_ENGAGEMENT.bcid
}
