package config

import com.fenlabex.network.model.response.coupon.ComboBoostResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import unnamed.BetApi

/** The combo boost's configuration from the server: its steps and bounds, read once. */
class ConfigStateHolder(private val api: BetApi) {
    private val state = MutableStateFlow<ComboBoostResponse?>(null)
    val config: StateFlow<ComboBoostResponse?> = state

    suspend fun load() {
        if (state.value == null) runCatching { api.getComboBoost() }.onSuccess { state.value = it }.onFailure { Timber.w(it) }
    }
}
