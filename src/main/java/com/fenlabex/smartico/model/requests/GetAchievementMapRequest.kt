/*
 * Payload-free request for the achievement map; only the inherited cid, uuid and timestamp are
 * sent.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent

class GetAchievementMapRequest: BaseRequest(OutcomingSocketEvent.GET_ACHIEVEMENT_MAP.cid)
