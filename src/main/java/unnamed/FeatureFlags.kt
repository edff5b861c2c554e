package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

enum class FeatureFlag {
    BOTTOM_BAR_VERSION,
    IS_STICKY_SESSION_TIMER_ENABLED,
    IS_NEED_SHOW_TIME_OVERLAY,
    IS_POST_CASINO_SESSION_POPUP_ENABLED
}

typealias Feature = FeatureFlag

interface FeatureFlags {
    fun isEnabled(flag: FeatureFlag): Boolean
}

typealias FeatureToggles = FeatureFlags

/** The features switched on for this app, as its configuration sets them. */
class FeatureTogglesImpl : FeatureFlags {
    val enabled = MutableStateFlow(emptySet<FeatureFlag>())

    override fun isEnabled(flag: FeatureFlag): Boolean = flag in enabled.value
}
