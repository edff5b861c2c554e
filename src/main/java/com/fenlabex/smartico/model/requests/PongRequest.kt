/*
 * Pong request whose uuid is the given id instead of a newly generated one.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent

class PongRequest(uniqueId: String) : BaseRequest(OutcomingSocketEvent.PONG.cid, uniqueId)
