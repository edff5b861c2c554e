/*
 * Serializable record of one achievement's progress moving from fromProgress to toProgress, with a
 * completion flag.
 */
package com.fenlabex.smartico.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MissionProgressUpdate(
    val achievement: UserAchievement,
    val fromProgress: Int,
    val toProgress: Int,
    val isCompleted: Boolean,
)
