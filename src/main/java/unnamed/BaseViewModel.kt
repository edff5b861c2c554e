package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    /** Runs the task in the view model's scope, so it outlives a configuration change. */
    fun launchTask(viewModel: BaseViewModel, task: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = task)
}
