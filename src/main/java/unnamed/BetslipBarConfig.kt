package unnamed

/** Whether Home shows the quick betslip bar for a single outcome. */
class BetslipBarConfig(private val enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled
}
