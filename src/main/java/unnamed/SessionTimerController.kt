package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import com.fenlabex.app.databinding.ActivityGameBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The sticky session timer of slot games: how long the user's session has lasted, and the clock
 * when the time overlay is on. It sits above the game, which is pushed down by its height.
 */
class SessionTimerController(
    private val binding: ActivityGameBinding,
    private val activity: GameActivity,
    private val userSession: UserSessionProvider,
    featureToggles: FeatureFlags
) {
    private val showsClock = featureToggles.isEnabled(FeatureFlag.IS_NEED_SHOW_TIME_OVERLAY)
    private val clockFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val timeText: MutableState<String> = mutableStateOf("")
    val clockText: MutableState<String> = mutableStateOf("")
    private var startedAt = 0L

    fun start() {
        startedAt = userSession.sessionStart
        tick()
    }

    fun tick() {
        val now = (activity.timeProvider.value as TimeProviderImpl).now()
        timeText.value = FormattedTime.of(now - startedAt).text
        if (showsClock) clockText.value = clockFormat.format(Date(now))
    }

    fun setVisible(visible: Boolean) {
        binding.sessionTimerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onTimerLaidOut(height: Int) {
        val container = binding.webViewContainer
        container.setPadding(container.paddingLeft, height, container.paddingRight, container.paddingBottom)
    }
}
