/*
 * Describes an engagement for the web side to show, mapped to and from JSON by Gson through the
 * SerializedName keys. Only engagementUid, templateHtml, templateEngine and params are declared
 * nullable, so they are the fields typed to allow a missing value. Implementing NativeToWebMessage
 * ties every instance to one fixed outgoing bridge code.
 */
package com.fenlabex.smartico.model.bridge

import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from SerializedName; "activityType" is camelCase while the others are snake_case.
 */
data class ClientEngagementMessage(
        @SerializedName("cid")
        val cid: Int,
        @SerializedName("engagement_uid")
        val engagementUid: String?,
        @SerializedName("activityType")
        val activityType: Int,
        @SerializedName("engagement_id")
        val engagementId: Long,
        @SerializedName("root_audience_id")
        val rootAudienceId: Long,
        @SerializedName("audience_id")
        val audienceId: Long,
        @SerializedName("resource_id")
        val resourceId: Long,
        @SerializedName("resource_variation_id")
        val resourceVariationId: Long,
        @SerializedName("template_html")
        val templateHtml: String?,
        @SerializedName("template_engine")
        val templateEngine: Int?,
        @SerializedName("params")
        val params: Map<String, Any>?,
        @SerializedName("source_product_id")
        val sourceProductId:Int
): NativeToWebMessage {
    /**
     * Always bcid 3 from the outgoing enum, and not a constructor parameter, so copy, equals,
     * hashCode and toString leave it out.
     */
    override val bcid = NativeBridgeOutcomingEvent.SHOW_ENGAGEMENT.bcid
}
