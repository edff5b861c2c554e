package appconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.fenlabex.app.architecture.features.start.splash.data.UpdateAppPackage
import com.fenlabex.network.model.response.splash.AppAvailabilityResponse
import com.fenlabex.network.model.response.splash.UpdateAppResponse
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import unnamed.FeatureFlag
import unnamed.FeatureTogglesImpl

/**
 * What the backend tells the app at start: title, availability, latest version, the package that
 * replaces this app once it is deprecated, features on.
 */
data class AppConfig(
    val title: String? = null,
    val availability: AppAvailabilityResponse? = null,
    val update: UpdateAppResponse? = null,
    val deprecated: UpdateAppPackage? = null,
    val features: List<FeatureFlag> = emptyList(),
    val supportUrl: String? = null,
    val termsUrl: String? = null,
    val privacyUrl: String? = null,
    val betLimitsUrl: String? = null
)

class AppConfigProvider(private val api: Api, private val featureToggles: FeatureTogglesImpl) {
    private val config = MutableLiveData<AppConfig?>(null)
    private val loading = Mutex()
    private var loaded: AppConfig? = null

    /** The configuration, loaded from the backend the first time someone observes it. */
    fun getConfig(): LiveData<AppConfig?> = liveData {
        runCatching { current() }.onFailure { Timber.d(it) }
        emitSource(config)
    }

    /** The configuration already loaded, or loaded now: one call however many ask at once. */
    suspend fun current(): AppConfig = loading.withLock { loaded ?: load() }

    private suspend fun load(): AppConfig = api.getAppConfig().also {
        loaded = it
        featureToggles.enabled.value = it.features.toSet()
        config.postValue(it)
    }
}
