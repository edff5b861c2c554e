package com.fenlabex.smartico.model.responses

import unnamed.JsonName

/**
 * The ids are non-null Long, but the template, params, payload and duration fields are nullable.
 * JSON keys differ from property names, for example engagement_uid becomes engagementUid and ts
 * becomes timestamp.
 */
data class ClientEngagementResponse(
    @JsonName("cid") override val cid: Int,
    @JsonName("engagement_uid") val engagementUid: String?,
    @JsonName("activityType") val activityType: Int,
    @JsonName("engagement_id") val engagementId: Long,
    @JsonName("root_audience_id") val rootAudienceId: Long,
    @JsonName("audience_id") val audienceId: Long,
    @JsonName("resource_id") val resourceId: Long,
    @JsonName("resource_variation_id") val resourceVariationId: Long,
    @JsonName("template_html") val templateHtml: String?,
    @JsonName("template_engine") val templateEngine: Int?,
    @JsonName("params") val params: Map<String, Any?>?,
    @JsonName("source_product_id") val sourceProductId: Int,
    @JsonName("errCode") val errorCode: Int,
    @JsonName("errMsg") val errorMessage: String?,
    @JsonName("ts") val timestamp: Long,
    @JsonName("uuid") val uuid: String,
    @JsonName("payload") val payload: Any?,
    @JsonName("duration") val duration: Long?,
) : BaseResponse
