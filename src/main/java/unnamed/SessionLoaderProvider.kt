package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the loading indicator shown while a session loads. */
class SessionLoaderProvider {
    val loader = Loader()

    class Loader {
        val isLoading = MutableStateFlow(false)

        fun release() {
            isLoading.value = false
        }
    }
}
