package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/** Collects the flow for as long as the owner's lifecycle lasts. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner): Job = launchIn(owner.lifecycleScope)
