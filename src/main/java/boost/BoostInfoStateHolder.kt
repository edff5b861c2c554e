package boost

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The boost the betslip's multi earns now: its number of selections and the boost in percent. */
data class EarnedBoost(val selections: Int, val percent: Float)

data class BoostInfo(val data: EarnedBoost?)

/** What the combo boost sheet explains, set by the betslip before it opens the sheet. */
class BoostInfoStateHolder : ViewModel() {
    val boostInfo = MutableStateFlow<BoostInfo?>(null)
}
