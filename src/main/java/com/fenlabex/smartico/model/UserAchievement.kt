/*
 * Holds one user achievement as decoded from JSON, with Gson field names set by SerializedName and
 * kotlinx serialization also enabled. Computed properties derive the category, latest progress
 * time, kind and missed state from the raw fields.
 */
package com.fenlabex.smartico.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UserAchievement(
    @SerializedName("ach_id") val achId: Int,
    @SerializedName("ach_type_id") val achTypeId: Int,
    @SerializedName("ach_public_meta") val publicMeta: AchievementPublicMeta?,
    @SerializedName("isCompleted") val isCompleted: Boolean,
    @SerializedName("isLocked") val isLocked: Boolean,
    @SerializedName("requiresOptin") val requiresOptin: Boolean,
    @SerializedName("isOptedIn") val isOptedIn: Boolean,
    @SerializedName("progress") val progress: Int,
    @SerializedName("ach_status_id") val statusId: Int?,
    @SerializedName("ach_categories") val categoryIds: List<Int>?,
    @SerializedName("multiCurrencyValue") val multiCurrencyValue: String?,
    @SerializedName("milliseconds_till_available") val millisTillAvailable: Long?,
    @SerializedName("active_till_ts") val activeTillTs: Long?,
    @SerializedName("time_limit_ms") val timeLimitMs: Long?,
    @SerializedName("achievementTasks") val tasks: List<AchievementTask>?,
) {
    /**
     * Any achTypeId other than these two makes both isBadge and isMission false.
     */
    internal companion object {
        const val ACH_TYPE_MISSION = 1
        const val ACH_TYPE_BADGE = 2
    }

    /**
     * Null when the list is null or empty; later categories are ignored.
     */
    val categoryId: Int? get() = categoryIds?.firstOrNull()

    /**
     * Takes the last non-null task timestamp in list order, not the largest: timestamps [null, 5,
     * 3] give 3, and no tasks or no timestamps give 0.
     */
    val lastProgressTs: Long
        get() = tasks?.mapNotNull { it.lastExecutionDateTs }?.lastOrNull() ?: 0

    val isBadge get() = achTypeId == ACH_TYPE_BADGE
    val isMission get() = achTypeId == ACH_TYPE_MISSION

    // An open, unlocked mission is missed once its end time has passed, or when it has a time limit,
    // is already available and is not waiting for an opt-in.
    fun isMissed(now: Long = System.currentTimeMillis()): Boolean = isMission && !isCompleted && !isLocked && (
        (activeTillTs ?: 0).let { it >= 1 && it < now } ||
        (timeLimitMs ?: 0 > 0) && (millisTillAvailable ?: 0 <= 0) && (!requiresOptin || isOptedIn)
    )
}
