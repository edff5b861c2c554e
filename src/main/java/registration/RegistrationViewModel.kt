/*
 * Drives a multi-step registration form loaded from the server's registration configuration. Field
 * values live in one map keyed by field name across all steps, while shown and errors hold each
 * field's display text and server rejections. Every request runs through call, which toggles
 * loading and turns a failure's errors object into messages per field, or into one general error
 * otherwise. Select fields are filled on the select-details screen, whose answer comes back
 * through onMessage as a Bundle under FIELD, VALUE and TITLE.
 */
package registration

import Gc.StartDestination
import Gc.StartNavigator
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.R
import com.fenlabex.network.model.response.configurations.RegistrationStep
import com.fenlabex.network.retrofit.Api
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import timber.log.Timber
import token.UserTokenManager

/**
 * Registration with the form the server's registration configuration gives: one step after the
 * other, each step's fields checked by the server, the last step creating the account.
 */
class RegistrationViewModel(
    private val api: Api,
    private val tokens: UserTokenManager,
    private val navigator: StartNavigator,
    private val context: Context,
) : ViewModel() {
    val steps = mutableStateOf<List<RegistrationStep>>(emptyList())
    val step = mutableStateOf(0)
    val values = mutableStateMapOf<String, String>()
    /** What a chosen field shows instead of its value (the title of the chosen option). */
    val shown = mutableStateMapOf<String, String>()
    val errors = mutableStateMapOf<String, String>()
    val error = mutableStateOf<String?>(null)
    val loading = mutableStateOf(false)

    fun onScreenCreated() {
        // The steps load only once: a screen recreated after they loaded, or while they are still
        // loading, doesn't request them again.
        if (steps.value.isNotEmpty() || loading.value) return
        call {
            val configuration = api.getRegistrationConfiguration()
            // The form keyed by mobileFormType's string is used; without that key the first form
            // in the map is taken, and an empty map throws inside call and shows as a failure.
            steps.value = configuration.forms[configuration.mobileFormType.toString()] ?: configuration.forms.values.first()
        }
    }

    /** A detail chosen on the select-details screen: the field, the chosen value and its title. */
    fun onMessage(message: Bundle) {
        // A message without FIELD is ignored; a missing VALUE or TITLE becomes an empty string.
        val field = message.getString(FIELD) ?: return
        values[field] = message.getString(VALUE).orEmpty()
        shown[field] = message.getString(TITLE).orEmpty()
        errors.remove(field)
    }

    fun onValueChange(field: String, value: String) {
        values[field] = value
        errors.remove(field)
    }

    fun isSelect(field: String) = field in SELECT_FIELDS

    fun select(field: String) = navigator.navigate(StartDestination.SelectDetails(field))

    fun openTerms() = navigator.navigate(StartDestination.TermsAndPrivacy)

    fun submit() {
        val current = steps.value.getOrNull(step.value) ?: return
        // Only the current step's fields go to validation, and a field never typed is sent as "".
        val fields = current.fields.associate { it.name to values[it.name].orEmpty() }
        call {
            // Registering sends the values of every step, not just this one, and happens either
            // when the step says so or on the last step, whichever comes first.
            if (current.submitType == REGISTER || step.value == steps.value.lastIndex) {
                val response = api.register(values.toMap())
                tokens.save(response.data)
                navigator.navigate(StartDestination.RegistrationComplete(response.ontarioVerify == true, response.migrationSource))
            } else {
                api.validateRegistration(fields)
                // The step advances only when validation returns without throwing; a rejection
                // leaves it in place and shows the errors.
                step.value += 1
            }
        }
    }

    /** Goes to the previous step; returns false on the first. */
    fun previous(): Boolean {
        // Values typed on later steps are kept when going back.
        if (step.value == 0) return false
        step.value -= 1
        return true
    }

    private fun call(block: suspend () -> Unit) {
        error.value = null
        loading.value = true
        viewModelScope.launch {
            runCatching { block() }.onFailure {
                Timber.d(it)
                val answer = it.serverError()
                // Example: a body {"errors":{"email":"taken"}} sets errors["email"] = "taken" and
                // no general error; a body without errors shows its message or
                // registration_failed.
                val rejected = answer?.getAsJsonObject("errors")?.entrySet().orEmpty()
                rejected.forEach { (field, text) -> errors[field] = text.asString }
                if (rejected.isEmpty()) error.value = answer.message() ?: context.getString(R.string.registration_failed)
            }
            loading.value = false
        }
    }

    companion object {
        const val FIELD = "field"
        const val VALUE = "value"
        const val TITLE = "title"
        private const val REGISTER = "register"
        /**
         * These fields are chosen on a separate screen rather than typed; isSelect tells the form
         * which ones they are.
         */
        private val SELECT_FIELDS = setOf("nationality", "occupationId")
    }
}
