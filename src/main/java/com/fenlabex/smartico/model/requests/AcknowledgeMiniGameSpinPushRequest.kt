/*
 * Acknowledges a spin push: the template id and pending message id are sent with the cid, uuid and
 * timestamp inherited from BaseRequest.
 */
package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import com.google.gson.annotations.SerializedName

class AcknowledgeMiniGameSpinPushRequest(
    @SerializedName("saw_template_id")
    val sawTemplateId: Int,
    @SerializedName("pending_message_id")
    val pendingMessageId: Long,
) : BaseRequest(OutcomingSocketEvent.SAW_AKNOWLEDGE_SPIN_PUSH.cid)
