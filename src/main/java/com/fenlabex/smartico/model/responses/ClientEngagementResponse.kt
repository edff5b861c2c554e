/*
 * Gson-decoded engagement reply. SerializedName maps its mixed snake_case and camelCase JSON keys
 * onto properties covering ids, template data, params, payload and error fields.
 */
package com.fenlabex.smartico.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Only engagementUid, templateHtml, templateEngine, params, errorMessage, payload and duration are
 * nullable; the numeric ids, codes, timestamp and uuid are declared non-null.
 */
data class ClientEngagementResponse(
    @SerializedName("cid") override val cid: Int,
    @SerializedName("engagement_uid") val engagementUid: String?,
    @SerializedName("activityType") val activityType: Int,
    @SerializedName("engagement_id") val engagementId: Long,
    @SerializedName("root_audience_id") val rootAudienceId: Long,
    @SerializedName("audience_id") val audienceId: Long,
    @SerializedName("resource_id") val resourceId: Long,
    @SerializedName("resource_variation_id") val resourceVariationId: Long,
    @SerializedName("template_html") val templateHtml: String?,
    @SerializedName("template_engine") val templateEngine: Int?,
    @SerializedName("params") val params: Map<String, Any?>?,
    @SerializedName("source_product_id") val sourceProductId: Int,
    @SerializedName("errCode") val errorCode: Int,
    @SerializedName("errMsg") val errorMessage: String?,
    @SerializedName("ts") val timestamp: Long,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("payload") val payload: Any?,
    @SerializedName("duration") val duration: Long?,
) : BaseResponse
