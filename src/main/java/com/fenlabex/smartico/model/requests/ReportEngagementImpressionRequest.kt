/*
 * Reports an engagement impression, sending the engagement uid and an integer activity type under
 * the CLIENT_ENGAGEMENT_IMPRESSION cid.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import com.google.gson.annotations.SerializedName

class ReportEngagementImpressionRequest(
    @SerializedName("engagement_uid")
    val engagementUid: String,
    @SerializedName("activityType")
    val activityType: Int,
) : BaseRequest(OutcomingSocketEvent.CLIENT_ENGAGEMENT_IMPRESSION.cid)
