package Le

import Gc.ScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.MessageBus
import unnamed.SportApi
import unnamed.SportEvent

/** The events screen's state: the server's events of the sport, filtered by the screen's arguments; an event opens its full event. */
class EventsState(private val presenter: ScreenState) : KoinComponent {
    private val api: SportApi by inject()
    private val bus: MessageBus by inject()
    val events = mutableStateOf<List<SportEvent>?>(null)

    fun load(args: EventsArgs) {
        presenter.viewModelScope.launch {
            runCatching { args.load(api) }
                .onFailure { Timber.w(it) }.let { events.value = it.getOrDefault(emptyList()) }
        }
    }

    fun open(event: SportEvent) = bus.post(event.open())
}
