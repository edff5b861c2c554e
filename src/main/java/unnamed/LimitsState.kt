package unnamed

/** The limits screen: whether it is showing. */
data class LimitsState(val isVisible: Boolean = false)
