package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import unnamed.JsonName

/**
 * activityType keeps its camelCase key, unlike the snake_case keys of the other requests.
 */
class ReportEngagementImpressionRequest(
    @JsonName("engagement_uid")
    val engagementUid: String,
    @JsonName("activityType")
    val activityType: Int,
) : BaseRequest(OutcomingSocketEvent.CLIENT_ENGAGEMENT_IMPRESSION.cid)
