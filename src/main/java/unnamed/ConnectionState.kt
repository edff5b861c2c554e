package unnamed

import androidx.lifecycle.MutableLiveData

/** The app's network status as the screens last saw it. */
class ConnectionState {
    val status = PostableLiveData(ConnectionStatus.ACTIVE)
}

/** LiveData that any thread may post to. */
class PostableLiveData<T>(initial: T? = null) : MutableLiveData<T>() {
    init {
        if (initial != null) value = initial
    }

    fun post(value: T) = postValue(value)
}
