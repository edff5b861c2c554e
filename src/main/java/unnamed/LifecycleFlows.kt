package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

object LifecycleFlows {
    /** Collects the flow for as long as the owner's lifecycle lasts. */
    fun <T> collectIn(flow: Flow<T>, owner: LifecycleOwner): Job = flow.launchIn(owner.lifecycleScope)
}
