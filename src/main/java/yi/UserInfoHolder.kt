/*
 * Loads a user details form for a screen. The fields are the withdrawal fields the cashier API
 * requires, prefilled from the user info the home API returns. Compose state holds the fields, the
 * entered values, per-field errors and a general message. On success, save posts a CashierScreen
 * message; on an HTTP error it fills errors and message from the server's error body.
 */
package yi

import messages.message
import messages.serverError
import Gc.ScreenState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.fenlabex.core.domain.model.CashType
import com.fenlabex.network.model.response.usersettings.UserInfoRequiredField
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import timber.log.Timber
import unnamed.CashierApi
import unnamed.CashierScreen
import unnamed.HomeApi
import unnamed.MessageBus

/** The user's personal details: the fields the server asks for, with the user's values; saving returns to the cashier. */
class UserInfoHolder(private val viewModel: ScreenState) : KoinComponent {
    private val api: CashierApi by inject()
    private val homeApi: HomeApi by inject()
    private val bus: MessageBus by inject()

    val fields = mutableStateOf<List<UserInfoRequiredField>>(emptyList())
    val values = mutableStateMapOf<String, String>()
    val errors = mutableStateMapOf<String, String>()
    val message = mutableStateOf<String?>(null)

    init {
        viewModel.viewModelScope.launch {
            // Any failure is only logged as a warning. If the user info call fails, the fields may
            // already be set while the values stay empty.
            runCatching {
                fields.value = api.getUserDetails().withdrawalRequiredFields
                val user = Gson().toJsonTree(homeApi.getUserInfo().user).asJsonObject
                // Each named field gets the user's JSON property of the same name as a string, or
                // an empty string when that property is missing or JSON null. Fields without a
                // name are skipped.
                fields.value.mapNotNull { it.name }.forEach { name -> values[name] = user[name]?.takeUnless { it.isJsonNull }?.asString.orEmpty() }
            }.onFailure { Timber.w(it) }
        }
    }

    /** Sends the details; the server checks the required ones. Once saved, the cashier of [cashType] shows again. */
    fun save(cashType: CashType) = viewModel.viewModelScope.launch {
        errors.clear()
        try {
            api.saveUserDetails(values.toMap())
            bus.post(CashierScreen(cashType))
        } catch (e: HttpException) {
            val answer = e.serverError()
            answer?.getAsJsonObject("errors")?.entrySet()?.forEach { (name, error) -> errors[name] = error.asString }
            message.value = answer.message() ?: e.message()
        }
    }
}
