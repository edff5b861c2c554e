/*
 * Holds the exchange sheet's state in Compose state: the user, the chosen point kind, the typed
 * amount and a result message. The user is fetched once, at creation. accounts, mainAccount and
 * money are recomputed from the user on every call rather than cached, so they follow each update.
 * exchange sends the typed points for the chosen kind and, on success, replaces the user with the
 * one the server returns.
 */
package com.fenlabex.app.architecture.features.more.comPointsExchange.presentation

import com.fenlabex.network.model.response.userinfo.mainAccount
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlabex.app.R
import com.fenlabex.network.model.response.exchange.ExchangeRequestModel
import com.fenlabex.network.model.response.userinfo.Account
import com.fenlabex.network.model.response.userinfo.Redeemable
import com.fenlabex.network.model.response.userinfo.User
import kotlinx.coroutines.launch
import messages.message
import messages.serverError
import timber.log.Timber
import unnamed.AccountApi
import unnamed.HomeApi

/** The user's comp points (sport and casino), exchanged at the server's rate into the main account's money. */
class ComPointExchangeViewModel(homeApi: HomeApi, private val api: AccountApi, private val context: Context) : ViewModel() {
    val user = mutableStateOf<User?>(null)
    /**
     * Starts as sport and switches to the first available kind once the user loads. It stays sport
     * if the user has no redeemable kind.
     */
    val type = mutableStateOf("sport")
    val amount = mutableStateOf("")
    /**
     * Null until an exchange finishes; then it holds the success text or the failure's message.
     */
    val message = mutableStateOf<String?>(null)

    init {
        viewModelScope.launch {
            runCatching { homeApi.getUserInfo().user }.onSuccess {
                user.value = it
                accounts().keys.firstOrNull()?.let { first -> type.value = first }
            }.onFailure { Timber.w(it) }
        }
    }

    /** The points of each kind the user holds. */
    fun accounts(): Map<String, Redeemable> = user.value?.comPointAccounts.let {
        // Sport is always listed before casino. So on load the chosen kind becomes sport when the
        // user holds redeemable sport points, otherwise casino. A kind without redeemable points
        // is left out.
        listOfNotNull(it?.sport?.redeemable?.let { r -> "sport" to r }, it?.casino?.redeemable?.let { r -> "casino" to r }).toMap()
    }

    fun mainAccount(): Account? = user.value?.accounts?.mainAccount()

    /** The money the entered points give at the chosen kind's rate for the main account's currency. */
    fun money(): Double = (amount.value.toIntOrNull() ?: 0) * (accounts()[type.value]?.rates?.get(mainAccount()?.currency) ?: 0.0)

    fun exchange() {
        // Empty or non-numeric input returns without a request. A digit string too large for Int
        // also parses to null, so it is skipped too.
        val points = amount.value.toIntOrNull() ?: return
        viewModelScope.launch {
            runCatching { api.exchangeComPoints(ExchangeRequestModel(type.value, points)).user }.onSuccess {
                user.value = it
                amount.value = ""
                // The amount is cleared only on success, so a failed exchange keeps what was
                // typed. On failure the message is the server error's text, or the exception's own
                // message when there is none.
                message.value = context.getString(R.string.compoints_done)
            }.onFailure { message.value = it.serverError().message() ?: it.message }
        }
    }
}
