package Ag

import Gc.ScreenState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.feature.auth.api.pin.PinScreenMode
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pin.PinViewModel
import settings.BetInputSettings
import settings.SettingsRepository
import storage.KeyValueStorage
import timber.log.Timber
import unnamed.HomeApi
import unnamed.HomeDestination
import unnamed.LocaleProvider
import unnamed.MessageBus
import unnamed.PinScreen

/**
 * A screen's state around the shared screen view model; [screen] 9 is Settings, the only one
 * built: the values its rows show, and a row's action opens its screen in Home.
 */
class StateContent(private val viewModel: ScreenState, screen: Int) : KoinComponent {
    val oddsFormat = get<SettingsRepository>().oddsFormat
    val language = get<LocaleProvider>().currentLocale()
    val keyboard = get<BetInputSettings>().keyboard
    val mainCurrency = mutableStateOf("")

    init {
        viewModel.viewModelScope.launch {
            runCatching { get<HomeApi>().getUserInfo().user?.accounts?.firstOrNull { it.main }?.currency }
                .onSuccess { mainCurrency.value = it.orEmpty() }.onFailure { Timber.w(it) }
        }
    }

    fun onAction(action: Any) {
        if (action is HomeDestination) get<MessageBus>().post(action)
    }

    /** Change PIN checks the PIN first; with none set yet it only asks for the new one. */
    fun changePin() = PinScreen(if (KeyValueStorage.values[PinViewModel.PIN_KEY] != null) PinScreenMode.CheckAndChangePin else PinScreenMode.ChangePin)
}
