package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName as jnd

internal data class MissionReminderSnapshot(
    @jnd("ach_id") val achId: Int,
    @jnd("name") val name: String?,
    @jnd("progress") val progress: Int,
    @jnd("saved_at_millis") val savedAtMillis: Long,
)
