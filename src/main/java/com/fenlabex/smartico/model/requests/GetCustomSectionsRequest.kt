/*
 * Payload-free request for custom sections; only the inherited cid, uuid and timestamp are sent.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent

class GetCustomSectionsRequest : BaseRequest(OutcomingSocketEvent.GET_CUSTOM_SECTIONS.cid)
