/*
 * Holds one achievement task's completion state and progress counts, mapping JSON keys onto the
 * Kotlin properties through Gson @SerializedName annotations.
 */
package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only publicMeta and lastExecutionDateTs are nullable; every other field is declared as a
 * non-null type.
 */
@Serializable
data class AchievementTask(
    @SerializedName("task_id")
    val taskId: Int,
    @SerializedName("task_public_meta")
    val publicMeta: AchievementTaskMeta?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("userProgress")
    val userProgress: Int,
    @SerializedName("executionCount")
    val executionCount: Int,
    @SerializedName("userExecutedCount")
    val userExecutedCount: Int,
    @SerializedName("lastExecutionDateTs")
    val lastExecutionDateTs: Long?
)
