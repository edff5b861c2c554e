/*
 * Defines a closed set of popup models, each fixing its own PopupType, so callers can branch on
 * either type or subtype.
 */
package com.fenlabex.smartico.model

import com.fenlabex.smartico.model.bridge.ClientEngagementMessage

sealed interface BasePopupModel {
    val type: PopupType

    data class MiniGameModel(
        val id: Int,
        val pendingMessageId: Long,
    ) : BasePopupModel {
        override val type: PopupType = PopupType.SAW
    }

    data class EngagementPopupModel(
        val message: ClientEngagementMessage,
    ) : BasePopupModel {
        override val type: PopupType = PopupType.ENGAGEMENT
    }
}
