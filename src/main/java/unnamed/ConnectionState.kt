package unnamed

import androidx.lifecycle.MutableLiveData

/** The app's network status as the screens last saw it. */
class ConnectionState {
    val status = MutableLiveData(ConnectionStatus.ACTIVE)
}

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
