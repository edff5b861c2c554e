package com.fenlabex.app.architecture.features.web.presentation.model

import unnamed.JsonName

/**
 * Both fields are nullable, so handlers must cope with a message lacking either.
 */
data class BetBuilderWidgetData(
    @field:JsonName("command") val command: String?,
    @field:JsonName("betslipUid") val betslipUid: String?,
)
