package Me

import com.fenlabex.app.architecture.features.betslip.presentation.BetslipHolder

/** Whether the user swept the quick bet away: Home then shows it again only for the next single outcome. */
interface ExpandedState {
    var dismissed: Boolean
}

/** The quick bet's state: the betslip's, placing its single outcome. */
class StateHolder : BetslipHolder(), ExpandedState {
    override var dismissed = false
}
