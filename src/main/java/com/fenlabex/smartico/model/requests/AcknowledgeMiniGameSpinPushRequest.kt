package com.fenlabex.smartico.model.requests

import com.fenlabex.smartico.model.OutcomingSocketEvent
import unnamed.JsonName

/**
 * Carries the template id and pending message id; cid, uuid and ts come from BaseRequest.
 */
class AcknowledgeMiniGameSpinPushRequest(
    @JsonName("saw_template_id")
    val sawTemplateId: Int,
    @JsonName("pending_message_id")
    val pendingMessageId: Long,
) : BaseRequest(OutcomingSocketEvent.SAW_AKNOWLEDGE_SPIN_PUSH.cid)
