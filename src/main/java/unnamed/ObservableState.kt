package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A value that can be read at once through [state] and collected as a flow of its changes. */
class ObservableState<T>(initial: T) : Flow<T> {
    val state = MutableStateFlow(initial)

    override suspend fun collect(collector: FlowCollector<T>) {
        state.collect(collector)
    }
}
