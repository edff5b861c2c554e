/*
 * Gson-mapped progress snapshot for one achievement, read and written under snake_case JSON keys,
 * stamped with a save time in milliseconds.
 */
package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName

internal data class MissionReminderSnapshot(
    @SerializedName("ach_id") val achId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("progress") val progress: Int,
    @SerializedName("saved_at_millis") val savedAtMillis: Long,
)
