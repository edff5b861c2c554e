/*
 * Gson reads a bet-builder widget message into a command and a betslip uid, both nullable.
 */
package com.fenlabex.app.architecture.features.web.presentation.model

import com.google.gson.annotations.SerializedName

data class BetBuilderWidgetData(
    @field:SerializedName("command") val command: String?,
    @field:SerializedName("betslipUid") val betslipUid: String?,
)
