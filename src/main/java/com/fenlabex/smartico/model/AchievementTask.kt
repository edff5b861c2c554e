package com.fenlabex.smartico.model

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as jnd

/**
 * Only publicMeta and lastExecutionDateTs accept null; the other fields have no defaults.
 */
@Serializable
data class AchievementTask(
    @jnd("task_id")
    val taskId: Int,
    @jnd("task_public_meta")
    val publicMeta: AchievementTaskMeta?,
    @jnd("isCompleted")
    val isCompleted: Boolean,
    @jnd("userProgress")
    val userProgress: Int,
    @jnd("executionCount")
    val executionCount: Int,
    @jnd("userExecutedCount")
    val userExecutedCount: Int,
    @jnd("lastExecutionDateTs")
    val lastExecutionDateTs: Long?
)
