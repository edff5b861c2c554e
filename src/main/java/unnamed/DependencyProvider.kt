/*
 * Acts as a no-argument function that fetches one of the game screen's dependencies, chosen by the
 * index given at construction. Indices 11 to 25 resolve objects by type through the activity's
 * Koin lookup. Index 26 gets the activity's GameViewModel.
 */
package unnamed

import com.fenlabex.app.architecture.features.casino.presentation.GameActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The Koin lookups behind the game screen's lazy dependencies, one per index. */
class DependencyProvider(private val activity: GameActivity, private val index: Int) : () -> Any {
    /**
     * The result type is Any, so the caller must cast it to the type its index maps to; index 18,
     * for example, yields a GameApi. An index outside 11 to 26 throws IllegalArgumentException
     * when invoked, not when constructed.
     */
    override fun invoke(): Any = when (index) {
        11 -> activity.get<ConnectionState>()
        12 -> activity.get<RealtimeClient>()
        13 -> activity.get<FeatureFlags>()
        14 -> activity.get<UserSessionProvider>()
        15 -> activity.get<MessageBus>()
        16 -> activity.get<GameLaunchTracker>()
        17 -> activity.get<WebViewPauseHandlerImpl>()
        18 -> activity.get<GameApi>()
        19 -> activity.get<UrlConfigImpl>()
        20 -> activity.get<LaunchTracker>()
        21 -> activity.get<SlotsSessionManager>()
        22 -> activity.get<TimeProviderImpl>()
        23 -> activity.get<EventSourceImpl>()
        24 -> activity.get<SlotsSessionManagerImpl>()
        25 -> activity.get<PreferencesStorage>()
        26 -> activity.getViewModel<GameViewModel>()
        else -> throw IllegalArgumentException("No dependency $index")
    }
}
